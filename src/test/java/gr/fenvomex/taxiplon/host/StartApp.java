package gr.fenvomex.taxiplon.host;

import android.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import gr.fenvomex.taxiplon.activity.home.HomeTest;

/**
 * The README's start command: opens the app from the launcher against the server stand-in, prints what each
 * screen shows and writes a screenshot of it. Steps from -Dsteps, separated by spaces:
 * click:idName, tap:Text (the view showing that text; _ for spaces), type:idName=text (_ for spaces), back, wait:millis,
 * location:latitude,longitude (the phone's location on, at that place, and the app allowed to read it),
 * drawer (a swipe from the screen's left edge opens the screen's drawer),
 * sms:idName=phone (types the last SMS code that the backend sent to that phone, country code first).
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
            } else if (step.startsWith("location:")) {
                String[] latLng = step.substring(9).split(",");
                HomeTest.permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                HomeTest.device(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]));
            } else if (step.startsWith("sms:")) {
                String[] idAndPhone = step.substring(4).split("=", 2);
                phone.type(idAndPhone[0], TestServer.state().smsCode(idAndPhone[1]));
            } else if (step.equals("drawer")) {
                phone.openDrawer();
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
