package ir.calvotra.mafatih;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app, as a device would: Robolectric plays Android. The ./start
 * script writes its arguments to target/start-args (one a line, as `am start` takes them, plus
 * user taps); this starts the activity, lets its start-up work finish, prints the texts on the
 * screen (popups, dialogs and the last toast included) and writes a PNG screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    static final String PKG = "ir.calvotra.mafatih";
    static final Map<Activity, Integer> FIRST_WINDOW = new IdentityHashMap<>();

    @Test
    public void start() throws Exception {
        List<String> args = Files.readAllLines(Paths.get("target/start-args"), StandardCharsets.UTF_8);
        StandInServer.start();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(PKG, PKG + ".Mafatih");
        String out = "target/screen.png";
        boolean named = false;
        int i = 0;
        for (; i < args.size() && !args.get(i).equals("--tap") && !args.get(i).equals("--back"); i++) {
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
            }
        }
        if (intent.getData() != null && intent.getAction().equals(Intent.ACTION_VIEW) && !named) {
            // as a browser hands a link to the app: the activity whose filter takes it
            intent.removeCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(null).addCategory(Intent.CATEGORY_BROWSABLE);
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
            intent.setClassName(PKG, info.name);
        }
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        stack.push(open(intent));
        show(stack.peek().get(), out);
        for (; i < args.size(); i++) {
            ActivityController<? extends Activity> top = stack.peek();
            if (args.get(i).equals("--back")) {
                System.out.println("== back");
                top.get().onBackPressed();
            } else {
                String text = args.get(++i);
                System.out.println("== tap: " + text);
                if (!tap(text)) System.out.println("(no view shows that text)");
            }
            settle();
            Intent next = shadowOf(top.get()).getNextStartedActivity();
            boolean inApp = next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(PKG);
            if (next != null && !inApp) System.out.println("== handed to another app: " + next);
            if (top.get().isFinishing()) {
                top.pause().stop().destroy();
                stack.pop();
                if (!inApp && !stack.isEmpty()) stack.peek().restart().resume();
            } else if (inApp) {
                top.pause().stop();
            }
            if (inApp) stack.push(open(next));
            if (stack.isEmpty()) {
                System.out.println("== the app closed");
                break;
            }
            settle();
            show(stack.peek().get(), out);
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
        List<View> roots = windows();
        for (int r = roots.size() - 1; r >= 0; r--) {
            View view = find(roots.get(r), text);
            if (view == null) continue;
            for (View v = view; ; ) {
                ViewParent parent = v.getParent();
                if (parent instanceof AdapterView) {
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
                if (!(parent instanceof View)) return false;
                v = (View) parent;
            }
        }
        return false;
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
