/*
 * Creates bridge adapters by simple class name through a constructor taking one String, then
 * prints each adapter's name, its getVersion() and the sorted keys of the map returned by the
 * reflectively called getHandlers. Creation, version and handlers each sit in their own try. A
 * failure in any of them prints the innermost cause, and the run moves on to the next step or
 * adapter.
 */
package example;

import com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Creates the ad-network adapters over the stand-in SDKs and prints each one's name, the version its SDK reports and its
 * handler names, or the error the adapter gives. Arguments: the name to give them, then the adapter classes (default: all).
 */
@RunWith(RobolectricTestRunner.class)
public final class Adapters {
    private static final String[] ALL = {"TapjoyEntry", "IronSourceEntry", "FyberProvider", "FiveAdAdapter", "GdtAdMethods",
            "MyTargetBridge", "VerizonJsBridge", "DraraTixBridge"};

    @Test
    public void run() throws Exception {
        String[] args = Run.args();
        String name = args.length > 0 ? args[0] : "example";
        String[] adapters = args.length > 1 ? Arrays.copyOfRange(args, 1, args.length) : ALL;
        // Looked up once and made accessible, so it can be invoked on every adapter whatever its
        // declared visibility.
        Method handlers = BaseAdapter.class.getDeclaredMethod("getHandlers");
        handlers.setAccessible(true);
        for (String adapterName : adapters) {
            BaseAdapter adapter;
            try {
                // Any failure here skips the adapter after printing. That covers an unknown class
                // name, a class without a String constructor or an exception thrown by the
                // constructor.
                adapter = (BaseAdapter) Class.forName("com.ironsource.adqualitysdk.sdk.bridge." + adapterName)
                        .getConstructor(String.class).newInstance(name);
            } catch (Throwable e) {
                System.out.println(adapterName + ": not created: " + describe(e));
                continue;
            }
            System.out.println(adapterName + ": name " + adapter.getName());
            try {
                System.out.println("  version " + adapter.getVersion());
            } catch (Throwable e) {
                System.out.println("  version: " + describe(e));
            }
            try {
                // The result is cast to Map, and a TreeSet of its keys prints them in sorted order
                // so runs can be compared line by line.
                System.out.println("  handlers " + new TreeSet<>(((Map<?, ?>) handlers.invoke(adapter)).keySet()));
            } catch (Throwable e) {
                System.out.println("  handlers: " + describe(e));
            }
        }
    }

    /**
     * Follows getCause() to the end. An InvocationTargetException from the reflective call
     * therefore prints the adapter's own exception instead of the wrapper.
     */
    private static String describe(Throwable e) {
        while (e.getCause() != null) {
            e = e.getCause();
        }
        return e.toString();
    }
}
