// The app's host for a run on this machine (no Android device here): starts the backend stand-in,
// then runs the app under Robolectric as Android would - MyApplication and the launcher
// WelcomeActivity created, the main looper run, each started activity brought up - and prints what
// the screen then shows. Run: mvn -q test -Dtest=AppHost [-Dhost.seconds=8]
package backend;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallevan.intellcatering.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /** The activity on top, as the host last brought it up. */
    public static Activity current;

    @Test
    public void run() throws Exception {
        BackendServer backend = BackendServer.start(8090);
        try {
            current = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            settle(Long.getLong("host.seconds", 8) * 1000);
            System.out.println("Screen: " + current.getClass().getSimpleName());
            System.out.println("Texts: " + visibleTexts());
        } finally {
            backend.stop();
        }
    }

    /**
     * Runs the main looper for about the given time, letting background work (network) finish and
     * bringing up each activity the app starts.
     */
    public static void settle(long millis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                    continue;
                }
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    current = Robolectric.buildActivity(type, next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            Thread.sleep(20);
        }
    }

    /** The texts shown now: the top dialog's if one is showing, else the current activity's. */
    public static List<String> visibleTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
        return texts(root);
    }

    /** The texts of the visible text views under root. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
