package example;

import java.util.Arrays;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;

/** Runs the example named by the first argument with the rest: under Robolectric where it is a @RunWith class. */
public final class Run {
    public static void main(String[] args) throws Exception {
        Class<?> example = Class.forName("example." + args[0]);
        String[] rest = Arrays.copyOfRange(args, 1, args.length);
        if (example.isAnnotationPresent(RunWith.class)) {
            System.setProperty("example.args", String.join("\u0001", rest));
            Result result = new JUnitCore().run(example);
            result.getFailures().forEach(f -> System.err.println(f.getTrace()));
            System.exit(result.wasSuccessful() ? 0 : 1);
        }
        example.getMethod("main", String[].class).invoke(null, (Object) rest);
    }

    /** The arguments given on the command line, for an example that runs under Robolectric. */
    public static String[] args() {
        String joined = System.getProperty("example.args", "");
        return joined.isEmpty() ? new String[0] : joined.split("\u0001");
    }
}
