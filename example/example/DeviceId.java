package example;

import com.evrito.deviceid.CustomerDeviceIdProvider;
import com.evrito.deviceid.IAsyncTaskHandler;

import java.net.URI;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.DeviceIdServer;

/**
 * Asks a device-id server for the customer device id of a wanted id and tokens, and prints what the handler heard.
 * Arguments: SERVER_URL WANTED_ID [TOKEN...]. For a URL on 127.0.0.1 the local stand-in server is started on its port.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceId {
    @Test
    public void run() throws Exception {
        String[] args = Run.args();
        URI server = URI.create(args[0]);
        DeviceIdServer standIn = "127.0.0.1".equals(server.getHost()) ? new DeviceIdServer(server.getPort()) : null;

        BlockingQueue<String> heard = new LinkedBlockingQueue<>();
        new CustomerDeviceIdProvider(args[0], 1000, 3).getCustomerDeviceIdServer(args[1],
                new JSONArray(Arrays.asList(args).subList(2, args.length)), new IAsyncTaskHandler<String>() {
                    @Override
                    public void onSuccess(String result) {
                        heard.add("onSuccess: " + result);
                    }

                    @Override
                    public void onFailed(String message) {
                        heard.add("onFailed: " + message);
                    }
                });

        for (String message; (message = heard.poll(5, TimeUnit.SECONDS)) != null; ) {
            System.out.println(message);
        }
        if (standIn != null) {
            standIn.close();
        }
    }
}
