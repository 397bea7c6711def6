/*
 * Reports events for objects of type T together with the web views shown for them.
 * reportWithSession picks or creates a BaseWebBridge session, either one per object in a weak map
 * or a single shared one, resets it from ReportConfig and collects web views from collectWebViews
 * and the WebViewCollector. It then attaches those views to the session and writes an entry
 * through AbstractEventReporter. When no web views are found yet, a layout listener on the
 * object's view lets attachFoundViews attach them later. reportInit, attachViews and toKey need
 * reportWithSession to have already created the session for the object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class WebViewEventReporter<T> extends AbstractEventReporter {
    private BaseWebBridge defaultSession;
    /**
     * Weak keys let an object's session be dropped once the object is no longer strongly
     * reachable.
     */
    private Map<T, BaseWebBridge> sessions;
    ReportConfig config;
    /**
     * May be null, in which case only collectWebViews supplies web views.
     */
    private WebViewCollector dataProvider;

    abstract void collectWebViews(T ctx, List<WebView> webViews);

    abstract BaseWebBridge createSession();

    abstract JsAdapterInterface<WebView, T> getSessionDelegate();

    abstract View findView(T ctx);

    // Entries reported through this class are forwarded as counter events.
    @Override // com.ironsource.adqualitysdk.sdk.bridge.AbstractEventReporter
    public final void writeEntry(JSONObject json, Object ctx, Object target) {
        // Calls super.writeCounter rather than super.writeEntry, so the entry is logged with
        // writeCounter's event name and forwarded to the delegate's writeCounter.
        super.writeCounter(json, (WebView) ctx, (T) target);
    }

    public WebViewEventReporter(WebViewCollector webViewDataProvider) {
        this.sessions = new WeakHashMap<>();
        this.config = new ReportConfig();
        this.dataProvider = webViewDataProvider;
    }

    final void setProvider(WebViewCollector webViewDataProvider) {
        this.dataProvider = webViewDataProvider;
    }

    final void setConfig(ReportConfig reportConfig) {
        this.config = reportConfig;
    }

    void report(T ctx, String sessionId) {
        reportWithSession(new JSONObject(), ctx, sessionId);
    }

    final void reportWithSession(JSONObject json, T ctx, String sessionId) {
        // The session is marked enabled only when the config flag is on and a non-empty session
        // name is set.
        boolean enabled = this.config.enabled && !TextUtils.isEmpty(this.config.sessionName);
        BaseWebBridge session;
        if (this.config.perObjectSession) {
            session = this.sessions.get(ctx);
        } else {
            session = this.defaultSession;
        }
        if (session == null) {
            session = createSession();
            if (this.config.perObjectSession) {
                this.sessions.put(ctx, session);
            } else {
                this.defaultSession = session;
            }
            session.setDelegate(getSessionDelegate());
        }
        // Every report releases and re-initialises the session, including a reused one, so the
        // session reflects the current config.
        session.release();
        session.init(this.config.sessionName, this.config.keys, enabled, this.config.sendNullSession, this.config.trackVisibility, this.config.trackClicks);
        session.setLabel(sessionId);
        // Without requireViews, the entry is written at once with no web view as its context.
        if (!this.config.requireViews) {
            super.writeEntry(json, null, ctx);
            return;
        }
        ArrayList<WebView> webViews = new ArrayList<>();
        collectWebViews(ctx, webViews);
        // Web views from both sources are merged; when dataProvider is null, an empty list stands
        // in for its part.
        List<WebView> allWebViews = CryptoUtils.mergeLists(webViews, this.dataProvider != null ? this.dataProvider.findWebViews(ctx) : new ArrayList<>());
        // A listener is added when nothing has been found yet, or on every report when
        // alwaysAttach is set; each call adds a new listener to the view.
        if (allWebViews.isEmpty() || this.config.alwaysAttach) {
            View view = findView(ctx);
            if (view != null) {
                view.addOnLayoutChangeListener(new ReportLayoutListener(this, ctx));
            }
            if (allWebViews.isEmpty()) {
                super.writeEntry(json, null, ctx);
                return;
            }
        }
        // The first merged web view becomes the context of the entry. With postToMain, attaching
        // and writing are deferred to an AttachTask posted on the main thread handler.
        if (!this.config.postToMain) {
            attachViews(ctx, allWebViews);
            super.writeEntry(json, allWebViews.get(0), ctx);
            return;
        }
        MainThread.getHandler().post(new AttachTask(this, ctx, allWebViews, json));
    }

    void reportInit(T ctx) {
        // Uses the session's delegate as the context of a list event, so reportWithSession must
        // already have created the session for ctx.
        writeList(new JSONObject(), (this.config.perObjectSession ? this.sessions.get(ctx) : this.defaultSession).getDelegate(), ctx);
    }

    // The attach step of reportWithSession when it is posted to the main thread (AttachTask).
    final void attachAndWrite(T ctx, List<WebView> webViews, JSONObject json) {
        attachViews(ctx, webViews);
        super.writeEntry(json, webViews.get(0), ctx);
    }

    // A layout change of the object's view (ReportLayoutListener): the web views found by then are tracked too.
    final void attachFoundViews(T ctx) {
        ArrayList<WebView> webViews = new ArrayList<>();
        collectWebViews(ctx, webViews);
        List<WebView> allWebViews = CryptoUtils.mergeLists(webViews, this.dataProvider != null ? this.dataProvider.findWebViews(ctx) : new ArrayList<>());
        if (!allWebViews.isEmpty()) {
            attachViews(ctx, allWebViews);
        }
    }

    private void attachViews(T ctx, List<WebView> webViews) {
        (this.config.perObjectSession ? this.sessions.get(ctx) : this.defaultSession).trackAll(webViews);
        // With includeHash, the label set from sessionId is replaced by the hex hash code of the
        // first web view.
        if (this.config.includeHash) {
            (this.config.perObjectSession ? this.sessions.get(ctx) : this.defaultSession).setLabel(Integer.toHexString(webViews.get(0).hashCode()));
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AbstractEventReporter
    protected final String toKey(Object target) {
        // Delegates to the current session's toKey, so the session must already exist for the
        // target.
        return (this.config.perObjectSession ? this.sessions.get(target) : this.defaultSession).toKey(target);
    }

    /**
     * Fluent settings: each setter returns this so calls can be chained, and setWhitelist ignores
     * null and keeps the current list.
     */
    public class ReportConfig {
        protected List<String> whitelist = new ArrayList<>();
        private List<String> keys;
        boolean alwaysAttach;
        private boolean enabled;
        private boolean includeHash;
        private String sessionName;
        private boolean sendNullSession;
        private boolean requireViews;
        private boolean trackVisibility;
        private boolean trackClicks;
        private boolean perObjectSession;
        private boolean postToMain;

        public final ReportConfig setSessionName(String sessionName) {
            this.sessionName = sessionName;
            return this;
        }

        public final ReportConfig setKeys(List<String> keys) {
            this.keys = keys;
            return this;
        }

        public final ReportConfig setIncludeHash(boolean includeHash) {
            this.includeHash = includeHash;
            return this;
        }

        public final ReportConfig setSendNullSession(boolean sendNullSession) {
            this.sendNullSession = sendNullSession;
            return this;
        }

        public final ReportConfig setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public final ReportConfig setAlwaysAttach(boolean alwaysAttach) {
            this.alwaysAttach = alwaysAttach;
            return this;
        }

        public final ReportConfig setRequireViews(boolean requireViews) {
            this.requireViews = requireViews;
            return this;
        }

        public final ReportConfig setTrackVisibility(boolean trackVisibility) {
            this.trackVisibility = trackVisibility;
            return this;
        }

        public final ReportConfig setTrackClicks(boolean trackClicks) {
            this.trackClicks = trackClicks;
            return this;
        }

        public final ReportConfig setPerObjectSession(boolean perObjectSession) {
            this.perObjectSession = perObjectSession;
            return this;
        }

        public final ReportConfig setPostToMain(boolean postToMain) {
            this.postToMain = postToMain;
            return this;
        }

        public final ReportConfig setWhitelist(List<String> whitelist) {
            if (whitelist != null) {
                this.whitelist = whitelist;
            }
            return this;
        }
    }
}
