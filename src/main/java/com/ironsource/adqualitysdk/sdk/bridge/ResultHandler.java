/*
 * Callback contract for an HttpResponse, with an overload that also receives a message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ResultHandler {

    void handle(HttpResponse response);

    void handle(HttpResponse response, String message);
}
