package gr.fenvomex.taxiplon.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: opens the app from the launcher against the server stand-in, prints what each
 * screen shows and writes a screenshot of it. Steps from -Dsteps, separated by spaces:
 * click:idName, tap:Text (the view showing that text; _ for spaces), type:idName=text (_ for spaces), back, wait:millis.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() {
        Phone phone = Phone.launchApp().settle(1500);
        show(phone, 0);
        String[] steps = System.getProperty("steps", "").trim().split("\\s+");
        int n = 0;
        for (String step : steps) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println(">> " + step);
            if (step.equals("back")) {
                phone.back();
            } else if (step.startsWith("click:")) {
                phone.click(step.substring(6));
            } else if (step.startsWith("tap:")) {
                phone.tap(step.substring(4).replace('_', ' '));
            } else if (step.startsWith("type:")) {
                String[] idAndText = step.substring(5).split("=", 2);
                phone.type(idAndText[0], idAndText[1].replace('_', ' '));
            } else if (step.startsWith("wait:")) {
                phone.settle(Long.parseLong(step.substring(5)));
            } else {
                throw new IllegalArgumentException("Unknown step " + step);
            }
            show(phone.settle(1000), ++n);
        }
    }

    private static void show(Phone phone, int n) {
        System.out.println(phone.describe());
        java.io.File shot = phone.screenshot(n + "-" + phone.top().getClass().getSimpleName());
        System.out.println("screenshot: " + shot);
    }
}
