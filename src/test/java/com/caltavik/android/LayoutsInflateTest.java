package com.caltavik.android;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every layout of the app (src/main/res/layout and layout-land) inflates under the app's theme, AppTheme,
 * with the views, styles, attributes and drawables it names; one screen is drawn to target/screens.
 * A layout naming a view or fragment class that is not built yet (Class.forName fails at run time) is
 * skipped and listed on the output: it can't inflate until that class compiles.
 * No inflated TextView shows a view's name (an id of R.id or a binding field's camelCase name) as its text or hint.
 * With each TextView given a sample text, no two shown sibling views with a size overlap, except in a parent
 * that stacks its children (a FrameLayout or CoordinatorLayout) and a small badge or icon on a view that is not text.
 * Measured on a phone's screen as it shows its data, no plain View of wrap_content size along its LinearLayout
 * takes the space left to the views after it.
 * The plain Application stands in for the app's own (the test needs none of it).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    private static final Pattern CLASS_NAMES =
            Pattern.compile("<([A-Za-z_][\\w]*(?:\\.[\\w$]+)+)[\\s/>]|\\b(?:android:name|class)=\"([\\w$.]+\\.[\\w$]+)\"");

    /** Texts that name a view: lowerCamelCase words, such as titleText, subtitleView or radioButton. */
    private static final Pattern VIEW_NAME = Pattern.compile("[a-z][a-z0-9]*(?:[A-Z][a-z0-9]*)+|[a-z]+(?:_[a-z0-9]+)+");

    @Test
    public void everyLayoutInflates() throws Exception {
        List<String> failures = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (java.lang.reflect.Field field : R.id.class.getFields()) {
            ids.add(field.getName());
        }
        List<String> skipped = new ArrayList<>();
        for (String folder : new String[] {"layout", "layout-land"}) {
            if (folder.endsWith("-land")) {
                RuntimeEnvironment.setQualifiers("+land");
            }
            // the host activity gives the AppCompat view substitutions and the <fragment> tag's manager
            AppCompatActivity host = Robolectric.buildActivity(Host.class).create().get();
            Context context = new ContextThemeWrapper(host, R.style.AppTheme);
            File[] files = new File("src/main/res", folder).listFiles();
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().replace(".xml", "");
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                String missing = missingClass(text);
                if (missing != null) {
                    skipped.add(folder + "/" + name + " (" + missing + ")");
                    continue;
                }
                try {
                    View view = inflate(context, R.layout.class.getField(name).getInt(null), text);
                    viewNamesShown(view, ids, folder + "/" + name, failures);
                    // manageViewState's Idle state hides the loading, empty and error containers
                    for (int id : new int[] {R.id.loadingContainerView, R.id.emptyContainerView, R.id.errorContainerView}) {
                        if (view.findViewById(id) != null) {
                            view.findViewById(id).setVisibility(View.GONE);
                        }
                    }
                    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                    spaceTaken(view, folder + "/" + name, failures);
                    sampleTexts(view);
                    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                    view.layout(0, 0, 1080, 1920);
                    overlaps(view, folder + "/" + name, failures);
                } catch (Throwable e) {
                    Throwable cause = e;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    if (cause instanceof ClassNotFoundException) {
                        // a class the inflated views load in turn (a fragment, a nested view, the binding mapper)
                        skipped.add(folder + "/" + name + " (" + cause.getMessage() + ")");
                    } else {
                        failures.add(folder + "/" + name + ": " + cause);
                    }
                }
            }
        }
        System.out.println("Layouts skipped, their classes are not built: " + skipped.size());
        for (String s : skipped) {
            System.out.println("  " + s);
        }
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void loginOptionsScreenDrawsItsPlaceholders() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        View screen = inflater.inflate(R.layout.fragment_login_options, null, false);
        // the option rows as LoginOptionsFragment.addLoginOptionView fills them: icon, label, tinted button
        LinearLayout options = screen.findViewById(R.id.loginOptionsFragmentLoginOptionsLl);
        int[][] rows = {{R.drawable.ic_saml, R.color.login_option_blue}, {R.drawable.ic_google, R.color.login_option_blue_google}};
        for (int[] row : rows) {
            View item = inflater.inflate(R.layout.login_options_item, null);
            Drawable background = ContextCompat.getDrawable(context, R.drawable.bg_login_option_button);
            background.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, row[1]), PorterDuff.Mode.MULTIPLY));
            item.setBackground(background);
            ((ImageView) item.findViewById(R.id.loginOptionsIv)).setImageResource(row[0]);
            ((TextView) item.findViewById(R.id.loginOptionsTitleTv)).setText(row[0] == R.drawable.ic_saml ? "SAML" : "Google");
            options.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        File out = new File("target/screens/fragment_login_options.png");
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        assertTrue(out.length() > 0);
    }

    /**
     * A fragment that takes constructor arguments is made by its activity's FragmentFactory from the app's
     * graph (the app's Application, not used here): this host puts a blank fragment in its place, so that
     * a layout's <fragment> and navigation graph inflate without starting the app.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
                @Override
                public Fragment instantiate(ClassLoader classLoader, String className) {
                    try {
                        return super.instantiate(classLoader, className);
                    } catch (Fragment.InstantiationException e) {
                        if (e.getCause() instanceof ClassNotFoundException) {
                            throw e;
                        }
                        return new Fragment();
                    }
                }
            });
            super.onCreate(savedInstanceState);
        }
    }

    private static View inflate(Context context, int layout, String text) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (text.matches("(?s).*?<merge\\b.*")) {
            ViewGroup parent = new FrameLayout(context);
            inflater.inflate(layout, parent, true);
            return parent;
        }
        return inflater.inflate(layout, new FrameLayout(context), false);
    }

    /** Adds each TextView under view whose text is a view's name (an R.id name or a camelCase field name). */
    private static void viewNamesShown(View view, List<String> ids, String layout, List<String> failures) {
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (ids.contains(shown) || VIEW_NAME.matcher(shown).matches()) {
                failures.add(layout + ": a view shows its name \"" + shown + "\"");
            }
            CharSequence hint = ((TextView) view).getHint();
            if (hint != null && (ids.contains(hint.toString()) || VIEW_NAME.matcher(hint).matches())) {
                failures.add(layout + ": a view's hint is its name \"" + hint + "\"");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                viewNamesShown(((ViewGroup) view).getChildAt(i), ids, layout, failures);
            }
        }
    }

    /**
     * Adds each visible plain View (not a subclass) that has a later sibling in a LinearLayout and is wrap_content
     * along its orientation, yet measured more than nothing: it took all the space left, and the views after it none.
     */
    private static void spaceTaken(View view, String layout, List<String> failures) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            boolean vertical = group instanceof LinearLayout && ((LinearLayout) group).getOrientation() == LinearLayout.VERTICAL;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (group instanceof LinearLayout && child.getClass() == View.class && child.getVisibility() == View.VISIBLE
                        && i < group.getChildCount() - 1
                        && (vertical ? child.getLayoutParams().height : child.getLayoutParams().width) == ViewGroup.LayoutParams.WRAP_CONTENT
                        && (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) > 0) {
                    failures.add(layout + ": the plain View " + (child.getId() == View.NO_ID ? "at " + i
                            : child.getResources().getResourceEntryName(child.getId())) + " takes the space of the views after it");
                }
                spaceTaken(child, layout, failures);
            }
        }
    }

    /** Gives every TextView under view a sample text, as a screen fills them with its data. */
    private static void sampleTexts(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setText("Sample text");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sampleTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Adds each pair of shown sibling views with a size that overlap, in a parent that does not stack its children;
     * a small badge or icon (48dp a side at most) may lie on a view that is not text.
     */
    private static void overlaps(View view, String layout, List<String> failures) {
        if (!(view instanceof ViewGroup) || view.getVisibility() != View.VISIBLE) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        boolean stacks = group instanceof FrameLayout || group instanceof CoordinatorLayout;
        for (int i = 0; i < group.getChildCount(); i++) {
            View a = group.getChildAt(i);
            for (int j = i + 1; j < group.getChildCount() && !stacks; j++) {
                View b = group.getChildAt(j);
                if (shown(a) && shown(b) && Rect.intersects(bounds(a), bounds(b))
                        && !(small(a) && !(b instanceof TextView)) && !(small(b) && !(a instanceof TextView))) {
                    failures.add(layout + ": " + name(a) + " and " + name(b) + " overlap");
                }
            }
            overlaps(a, layout, failures);
        }
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE && view.getWidth() > 0 && view.getHeight() > 0;
    }

    private static Rect bounds(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    private static boolean small(View view) {
        float most = 48 * view.getResources().getDisplayMetrics().density;
        return view.getWidth() <= most && view.getHeight() <= most;
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + (id != null ? " " + id : view.getTag() != null ? " " + view.getTag() : "");
    }

    /** The first view or fragment class the layout names that is not on the class path, or null. */
    private static String missingClass(String text) {
        Matcher m = CLASS_NAMES.matcher(text);
        while (m.find()) {
            String name = m.group(1) != null ? m.group(1) : m.group(2);
            try {
                Class.forName(name, false, LayoutsInflateTest.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                return name;
            }
        }
        return null;
    }
}
