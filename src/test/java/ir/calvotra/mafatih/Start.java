package ir.calvotra.mafatih;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app, as a device would: Robolectric plays Android. The ./start
 * script writes its arguments to target/start-args (one a line, as `am start` takes them, plus
 * user taps); this starts the activity, lets its start-up work finish, prints the texts on the
 * screen (popups, dialogs and the last toast included) and writes a PNG screenshot. The user's
 * steps (tap, type, back, the alarm, a notification) follow, each shown the same way. The app's
 * data lasts from run to run in target/app-data, as an installed app's does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    static final String PKG = "ir.calvotra.mafatih";
    static final Map<Activity, Integer> FIRST_WINDOW = new IdentityHashMap<>();
    static final List<String> STEPS = Arrays.asList("--tap", "--back", "--type", "--alarm", "--notification");
    static final Path APP_DATA = Paths.get("target/app-data");

    @Test
    public void start() throws Exception {
        List<String> args = Files.readAllLines(Paths.get("target/start-args"), StandardCharsets.UTF_8);
        StandInServer.start();
        // as a phone's window manager does, a window that wraps its content gets the size it measures
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(PKG, PKG + ".Mafatih");
        String out = "target/screen.png";
        boolean named = false;
        int i = 0;
        for (; i < args.size() && !STEPS.contains(args.get(i)); i++) {
            String a = args.get(i);
            if (a.equals("-n")) {
                named = true;
                String name = args.get(++i);
                intent = new Intent().setClassName(PKG, name.contains(".") ? name : PKG + "." + name);
            } else if (a.equals("-d")) {
                intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(args.get(++i)));
            } else if (a.equals("--es")) {
                intent.putExtra(args.get(++i), args.get(++i));
            } else if (a.equals("--ei")) {
                intent.putExtra(args.get(++i), Integer.parseInt(args.get(++i)));
            } else if (a.equals("--ez")) {
                intent.putExtra(args.get(++i), Boolean.parseBoolean(args.get(++i)));
            } else if (a.equals("-o")) {
                out = args.get(++i);
            } else if (a.equals("--clear")) {
                System.out.println("== clear: the app's data");
                delete(APP_DATA);
            }
        }
        if (intent.getData() != null && intent.getAction().equals(Intent.ACTION_VIEW) && !named) {
            // as a browser hands a link to the app: the activity whose filter takes it
            intent.removeCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(null).addCategory(Intent.CATEGORY_BROWSABLE);
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
            intent.setClassName(PKG, info.name);
        }
        // the installed app's data, kept from the last run as a phone keeps it
        Path data = RuntimeEnvironment.getApplication().getDataDir().toPath();
        copy(APP_DATA, data);
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        try {
            stack.push(open(intent));
            follow(stack);
            show(stack.peek().get(), out);
            for (; i < args.size() && !stack.isEmpty(); i++) {
                Activity top = stack.peek().get();
                String step = args.get(i);
                if (step.equals("--back")) {
                    System.out.println("== back");
                    top.onBackPressed();
                } else if (step.equals("--type")) {
                    String id = args.get(++i), text = args.get(++i);
                    // "@FILE": what that file holds as the step runs, e.g. the SMS the stand-in received
                    if (text.startsWith("@")) text = new String(Files.readAllBytes(Paths.get(text.substring(1))), StandardCharsets.UTF_8).trim();
                    System.out.println("== type into " + id + ": " + text);
                    View field = find(windows(), id);
                    if (field == null) System.out.println("(no view has that id)");
                    else {
                        // as the keyboard does: the field takes focus and the text is committed at its cursor
                        field.requestFocus();
                        field.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
                    }
                } else if (step.equals("--alarm")) {
                    alarms();
                } else if (step.equals("--notification")) {
                    tapNotification(Integer.parseInt(args.get(++i)));
                } else {
                    String text = args.get(++i);
                    System.out.println("== tap: " + text);
                    if (!tap(text)) System.out.println("(no view shows that text)");
                }
                settle();
                follow(stack);
                if (stack.isEmpty()) {
                    System.out.println("== the app closed");
                    break;
                }
                settle();
                show(stack.peek().get(), out);
                if (step.equals("--alarm") || step.equals("--notification")) notifications();
            }
        } finally {
            Class.forName("android.app.QueuedWork").getMethod("waitToFinish").invoke(null);
            delete(APP_DATA);
            copy(data, APP_DATA);
        }
    }

    /** Follows the screens started since the last step: an app's own screen opens over the one that started it, a closed one returns to the one before. */
    static void follow(Deque<ActivityController<? extends Activity>> stack) throws Exception {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> top = stack.peek();
            Intent next = shadowOf(top.get()).getNextStartedActivity();
            boolean inApp = next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(PKG);
            if (next != null && !inApp) System.out.println("== handed to another app: " + next.getAction() + " " + next.getDataString());
            if (top.get().isFinishing()) {
                top.pause().stop().destroy();
                stack.pop();
                if (!inApp && !stack.isEmpty()) stack.peek().restart().resume();
            } else if (inApp) {
                top.pause().stop();
            }
            if (!inApp) return;
            stack.push(open(next));
        }
    }

    /** The system fires the app's scheduled alarms as at their time. */
    static void alarms() {
        System.out.println("== alarm");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        if (alarms.getScheduledAlarms().isEmpty()) System.out.println("(no alarm)");
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            System.out.println("alarm at " + new Date(alarm.getTriggerAtMs()) + ", every " + alarm.getIntervalMs() / 60000 + " min");
            alarms.fireAlarm(alarm);
        }
    }

    /** The notifications on the status bar, by the time they were posted (ties in the host's order). */
    static List<StatusBarNotification> posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<StatusBarNotification> all = new ArrayList<>(Arrays.asList(shadowOf(manager).getActiveNotifications()));
        all.sort(Comparator.comparingLong(StatusBarNotification::getPostTime));
        return all;
    }

    static void notifications() {
        List<StatusBarNotification> all = posted();
        if (all.isEmpty()) System.out.println("(no notification)");
        for (int n = 0; n < all.size(); n++) {
            System.out.println("notification " + n + ": " + all.get(n).getNotification().extras.getCharSequence(Notification.EXTRA_TITLE));
        }
    }

    /** The user taps a posted notification: its intent is sent, and an auto-cancel one is removed. */
    static void tapNotification(int n) throws Exception {
        System.out.println("== notification: " + n);
        List<StatusBarNotification> all = posted();
        if (n >= all.size()) {
            System.out.println("(no such notification)");
            return;
        }
        StatusBarNotification posted = all.get(n);
        posted.getNotification().contentIntent.send();
        if ((posted.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(posted.getTag(), posted.getId());
        }
    }

    static void delete(Path path) throws IOException {
        if (!Files.exists(path)) return;
        try (Stream<Path> all = Files.walk(path)) {
            all.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    static void copy(Path from, Path to) throws IOException {
        if (!Files.exists(from)) return;
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static Activity launch(Intent intent) throws Exception {
        return open(intent).get();
    }

    static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        System.out.println("== start: " + intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        int first = windows().size();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
        FIRST_WINDOW.put(controller.get(), first);
        settle();
        return controller;
    }

    /** Lets the main looper and the app's background threads finish their work. */
    static void settle() throws InterruptedException {
        for (int n = 0; n < 30; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /** Every window on the screen, the activity's first, popups and dialogs after it. */
    @SuppressWarnings("unchecked")
    static List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(instance));
    }

    static void show(Activity activity, String out) throws Exception {
        System.out.println("== screen: " + activity.getClass().getSimpleName());
        List<View> roots = windows();
        View decor = activity.getWindow().getDecorView();
        // windows opened before this screen started lie under it
        roots = roots.subList(Math.min(roots.size(), FIRST_WINDOW.getOrDefault(activity, 0)), roots.size());
        for (View root : roots) texts(root);
        if (ShadowToast.getLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            if (root.getVisibility() != View.VISIBLE || root.getWidth() == 0) continue;
            int save = canvas.save();
            canvas.translate(Math.max(0, (bitmap.getWidth() - root.getWidth()) / 2f), Math.max(0, (bitmap.getHeight() - root.getHeight()) / 2f));
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out);
    }

    static void texts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int c = 0; c < group.getChildCount(); c++) texts(group.getChildAt(c));
        }
    }

    /** Taps the last-shown view whose text is the given one: a list row as a list would, else its clickable view. */
    static boolean tap(String text) throws Exception {
        View view = find(windows(), text);
        if (view == null) view = scrollTo(windows(), text);
        if (view == null) return false;
        // the finger first scrolls the view fully onto the screen
        Rect shown = new Rect();
        if (!view.getLocalVisibleRect(shown) || shown.height() < view.getHeight()) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (View v = view; v != null; ) {
            ViewParent parent = v.getParent();
            // a spinner's row is its shown choice: the finger taps the spinner, which opens its drop-down
            if (parent instanceof AdapterView && !(parent instanceof Spinner)) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                return list.performItemClick(v, position, list.getItemIdAtPosition(position));
            }
            // a finger's press and release on the view, which it or its parents take
            float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
            if (v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))) {
                boolean taken = v.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idle(); // the click the release posts
                return taken;
            }
            v = parent instanceof View ? (View) parent : null;
        }
        return false;
    }

    /** A list's row that is not laid out, as a finger scrolls the list to it. */
    static View scrollTo(List<View> roots, String text) {
        for (int r = roots.size() - 1; r >= 0; r--) {
            AdapterView<?> list = list(roots.get(r));
            if (list == null) continue;
            for (int p = 0; p < list.getCount(); p++) {
                if (!String.valueOf(list.getItemAtPosition(p)).trim().equals(text)) continue;
                list.setSelection(p);
                shadowOf(Looper.getMainLooper()).idle();
                return find(roots.get(r), text);
            }
        }
        return null;
    }

    static AdapterView<?> list(View view) {
        if (!view.isShown()) return null;
        if (view instanceof AdapterView && !(view instanceof Spinner)) return (AdapterView<?>) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int c = 0; c < group.getChildCount(); c++) {
                AdapterView<?> found = list(group.getChildAt(c));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view in the topmost window that shows that text (or has that #id). */
    static View find(List<View> roots, String text) {
        for (int r = roots.size() - 1; r >= 0; r--) {
            View view = find(roots.get(r), text);
            if (view != null) return view;
        }
        return null;
    }

    /** The view showing that text, or with that id when the text is "#" and an id name. */
    static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (text.startsWith("#") && view.getId() != View.NO_ID
                && view.getId() == view.getResources().getIdentifier(text.substring(1), "id", PKG)) return view;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int c = 0; c < group.getChildCount(); c++) {
                View found = find(group.getChildAt(c), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
