package gr.fenvomex.taxiplon.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The phone around the app under Robolectric: keeps the activity back stack that Android would keep (started
 * activities are launched, finished ones are popped and their results delivered), lets time pass for the app's
 * network calls, and clicks, types, goes back, prints the screen and takes screenshots.
 */
public class Phone {

    /** Records finishAffinity(), which Robolectric marks like a plain finish(). */
    @Implements(Activity.class)
    public static class AffinityShadow extends ShadowActivity {
        static final Set<Activity> affinityFinished = new HashSet<>();

        @Implementation
        protected void finishAffinity() {
            affinityFinished.add(realActivity);
            super.finishAffinity();
        }
    }

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        /** Results for this screen, handed over as it resumes. */
        final List<Runnable> results = new ArrayList<>();

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    /** The phone of the running test; a new one first closes the last test's screens (static app state survives tests). */
    private static Phone current;

    /** Destroys every open screen, as when the app's task is removed. */
    public void close() {
        while (!stack.isEmpty()) {
            destroy(stack.pop());
        }
    }

    /** Closes the running test's phone; tests call it in @After so no screen of theirs outlives them. */
    public static void closeCurrent() {
        if (current != null) {
            current.close();
            current = null;
        }
    }

    /** Starts the app as the launcher does. */
    public static Phone launchApp() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        return open(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    /** Opens the activity of the given intent on a new phone, as a notification or link would. */
    public static Phone open(Intent intent) {
        TestServer.ensureStarted();
        if (current != null) {
            current.close();
        }
        startProviders();
        Phone phone = new Phone();
        current = phone;
        phone.launch(intent, -1);
        phone.settle();
        return phone;
    }

    /** Android creates the manifest's content providers as the app starts; Robolectric only on first use. */
    @SuppressWarnings("unchecked")
    private static void startProviders() {
        try {
            android.content.pm.ProviderInfo[] providers = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS | android.content.pm.PackageManager.GET_META_DATA).providers;
            for (android.content.pm.ProviderInfo provider : providers == null ? new android.content.pm.ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider((Class<android.content.ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent, int requestCode) {
        if (!stack.isEmpty()) {
            stack.peek().controller.pause();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                destroy(stack.pop());
            }
        }
        int reuse = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        if ((intent.getFlags() & reuse) == reuse) {
            for (Entry entry : stack) {
                // The screen already open is brought forward with the new intent; those above it close.
                if (entry.controller.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                    while (stack.peek() != entry) {
                        destroy(stack.pop());
                    }
                    entry.controller.newIntent(intent).resume();
                    return;
                }
            }
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.push(new Entry(controller, intent, requestCode));
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No activity for " + intent, e);
        }
    }

    private void destroy(Entry entry) {
        // Each step alone: one already done (paused, stopped) must not keep the screen from being destroyed.
        for (Runnable step : new Runnable[]{entry.controller::pause, entry.controller::stop, entry.controller::destroy}) {
            try {
                step.run();
            } catch (RuntimeException ignored) {
                // already in that state
            }
        }
    }

    /** Runs what is due on the main thread, launches started activities and pops finished ones, until calm. */
    public Phone settle() {
        return settle(400);
    }

    public Phone settle(long quietMillis) {
        long calmSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - calmSince < quietMillis) {
            if (step()) {
                calmSince = System.currentTimeMillis();
            }
            sleep(20);
        }
        return this;
    }

    /** Lets the app run until the condition holds; fails after the timeout. */
    public Phone waitUntil(String what, long timeoutMillis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what + "\n" + describe());
            }
            step();
            sleep(20);
        }
        return this;
    }

    public <T extends Activity> T waitFor(Class<T> type) {
        waitUntil(type.getSimpleName(), 20000, () -> type.isInstance(top()));
        return type.cast(top());
    }

    private long clockAt = System.currentTimeMillis();
    private Activity lastTop;
    private Bitmap frame;

    /** One tick of the phone: the app's clock follows real time, the screen is drawn (animations advance). */
    private boolean step() {
        boolean changed = false;
        long now = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clockAt));
        clockAt = now;
        Activity top = top();
        if (top != null) {
            lastTop = top;
            View decor = top.getWindow().getDecorView();
            if (decor.getWidth() > 0 && decor.getHeight() > 0) {
                if (frame == null || frame.getWidth() != decor.getWidth() || frame.getHeight() != decor.getHeight()) {
                    frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                }
                decor.draw(new Canvas(frame));
            }
        }
        if (lastTop == null) {
            return false;
        }
        // The queue of started activities is the app's, not one activity's: a screen gone already may have started one.
        ShadowActivity.IntentForResult started = shadowOf(lastTop).getNextStartedActivityForResult();
        if (started != null) {
            ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started.intent, 0);
            if (started.intent.getComponent() != null || (resolved != null && resolved.activityInfo.packageName.equals(lastTop.getPackageName()))) {
                if (started.intent.getComponent() == null) {
                    started.intent.setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name);
                }
                launch(started.intent, started.requestCode);
            } else {
                outside.add(started.intent);
            }
            changed = true;
        }
        changed |= popFinished();
        return changed;
    }

    /** Intents the app sent to other apps (dialer, browser, store, calendar ...). */
    public final Deque<Intent> outside = new ArrayDeque<>();

    private boolean popFinished() {
        boolean changed = false;
        for (Entry entry : stack.toArray(new Entry[0])) {
            Activity activity = entry.controller.get();
            if (!activity.isFinishing() || !stack.contains(entry)) {
                continue;
            }
            boolean wasTop = stack.peek() == entry;
            if (AffinityShadow.affinityFinished.remove(activity)) {
                // finishAffinity: this activity and all below it go; those it started stay.
                while (stack.peekLast() != entry) {
                    destroy(stack.pollLast());
                }
            }
            Entry below = below(entry);
            stack.remove(entry);
            destroy(entry);
            if (below != null && entry.requestCode >= 0) {
                // The screen that started this one for a result gets it as that screen resumes.
                int resultCode = shadowOf(activity).getResultCode();
                Intent data = shadowOf(activity).getResultIntent();
                below.results.add(() -> shadowOf(below.controller.get()).callOnActivityResult(entry.requestCode, resultCode, data));
            }
            if (wasTop && !stack.isEmpty()) {
                Entry top = stack.peek();
                while (!top.results.isEmpty()) {
                    top.results.remove(0).run();
                }
                top.controller.resume();
            }
            changed = true;
        }
        return changed;
    }

    private Entry below(Entry entry) {
        boolean seen = false;
        for (Entry candidate : stack) {
            if (seen) {
                return candidate;
            }
            seen = candidate == entry;
        }
        return null;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    public View view(String idName) {
        Activity activity = top();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View root = dialog() != null ? dialog().getWindow().getDecorView() : activity.getWindow().getDecorView();
        View view = id == 0 ? null : root.findViewById(id);
        if (view == null && dialog() != null) {
            view = activity.getWindow().getDecorView().findViewById(id);
        }
        if (view == null) {
            throw new AssertionError("No view " + idName + " on screen\n" + describe());
        }
        return view;
    }

    public Phone click(String idName) {
        view(idName).performClick();
        return settle();
    }

    /** Taps the view showing the text (in the dialog first, e.g. a list choice, else on the screen); waits for it. */
    public Phone tap(String text) {
        View[] found = new View[1];
        waitUntil("text \"" + text + "\"", 10000, () -> (found[0] = findText(text)) != null);
        View view = found[0];
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return settle();
    }

    private View findText(String text) {
        View found = dialog() != null ? findText(dialog().getWindow().getDecorView(), text) : null;
        return found != null ? found : findText(top().getWindow().getDecorView(), text);
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public Phone type(String idName, String text) {
        View view = view(idName);
        EditText edit = view instanceof EditText ? (EditText) view : firstEditText(view);
        edit.setText(text);
        return settle();
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Recreates the screen on top, as turning the phone does: it saves its state and a new instance restores it. */
    public Phone recreate() {
        stack.peek().controller.recreate();
        return settle();
    }

    /** Opens the screen's drawer, as a swipe from the left edge would. */
    public Phone openDrawer() {
        ((DrawerLayout) view("drawer")).openDrawer(GravityCompat.START);
        return settle();
    }

    public Phone back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
        return settle();
    }

    /** The dialog showing over the app, if any. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Every visible text on the screen (and its dialog), joined by newlines. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        collectTexts(top().getWindow().getDecorView(), out);
        if (dialog() != null) {
            collectTexts(dialog().getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** What the screen shows: the activity, then each visible view with its id, text and bounds. */
    public String describe() {
        Activity activity = top();
        StringBuilder out = new StringBuilder("== " + (activity == null ? "(no activity)" : activity.getClass().getSimpleName()) + "\n");
        if (activity != null) {
            describe(activity.getWindow().getDecorView(), 0, out);
        }
        if (dialog() != null) {
            out.append("== dialog\n");
            describe(dialog().getWindow().getDecorView(), 0, out);
        }
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() > 0) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                id = "#" + view.getId();
            }
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            out.append("  ".repeat(Math.min(depth, 12))).append(view.getClass().getSimpleName())
                    .append(id.isEmpty() ? "" : " id=" + id)
                    .append(text.isEmpty() ? "" : " \"" + text.replace('\n', ' ') + "\"")
                    .append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                    .append(view.getWidth()).append('x').append(view.getHeight()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), depth + 1, out);
            }
        }
    }

    /** Draws the screen, or the dialog showing over it, into a PNG file. Needs @GraphicsMode(NATIVE). */
    public File screenshot(String name) {
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        View root = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
