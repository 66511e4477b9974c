package host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * README's start command: runs the program the way Android would, against the replacement backend.
 * Robolectric creates the Application the manifest names and this launches the manifest's launcher
 * activity; the app's own flow then runs. It prints each screen it reaches (its activity, or dialog,
 * and its visible texts). -Dtaps="text|text|..." taps those visible texts in order, as a user would;
 * with none it ends at the first screen that waits for the user.
 * Not a test: surefire runs it only when asked by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @BeforeClass
    public static void backend() {
        System.out.println("backend: " + AppHost.backend().baseUrl());
    }

    @Test
    public void start() {
        AppHost host = new AppHost();
        host.launch();
        String taps = System.getProperty("taps", "");
        for (String tap : (taps.isEmpty() ? new String[0] : taps.split("\\|"))) {
            show(host);
            System.out.println(">> tap \"" + tap + "\"" + (host.tap(tap) ? "" : ": not on the screen"));
        }
        show(host);
    }

    /** Prints each screen that stays; a screen counts as waiting for the user once it outlasts a real second (answers in flight). */
    private static void show(AppHost host) {
        String before;
        do {
            host.settle(screen -> System.out.println("== " + screen));
            before = host.describe();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            host.run(java.time.Duration.ofMillis(250));
        } while (!before.equals(host.describe()));
        String toast = AppHost.lastToast();
        if (toast != null) System.out.println("   (toast: " + toast + ")");
    }
}
