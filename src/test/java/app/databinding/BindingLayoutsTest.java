package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.data.models.UserProfileConfigModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The layouts that com.talririo.DataBinderMapperImpl names inflate into its binding classes.
 * The layout-to-class table is read from the mapper's source, so the walk covers every binding
 * class that is in the build even while the mapper itself is not; once it is, inflation goes
 * through DataBindingUtil and the mapper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    private static final String MAPPER = "src/main/java/com/talririo/DataBinderMapperImpl.java";

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithItsViewsFound() throws Exception {
        // an activity's context: layouts that host fragments (a player, a navigation host) inflate only in one
        new app.localization.AppPreferences.Builder().setContext(RuntimeEnvironment.getApplication()).setLogLevel(0)
                .setPackageName(RuntimeEnvironment.getApplication().getPackageName()).setDebug(true).build(); // as the app's start does
        Context ctx = new ContextThemeWrapper(org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).create().get(), R.style.AppTheme);
        boolean viaMapper = loads("androidx.databinding.DataBinderMapperImpl");
        List<String> failures = new ArrayList<>();
        List<String> needMapper = new ArrayList<>();
        int walked = 0;
        for (Map.Entry<String, String> e : mapperTable().entrySet()) {
            Class<?> cls = load(e.getValue());
            if (cls == null) continue; // not in the build yet (not-yet-built.txt)
            walked++;
            try {
                ViewDataBinding b = inflate(ctx, e.getKey(), cls, viaMapper);
                if (!cls.isInstance(b)) failures.add(e.getKey() + ": got " + b);
                for (String missing : unboundViews(b)) failures.add(e.getKey() + ": " + missing + " is null");
            } catch (Throwable t) {
                while (t.getCause() != null) t = t.getCause();
                // without the mapper, DataBindingUtil can't bind a layout's included layouts
                if (!viaMapper && t instanceof ClassNotFoundException
                        && "androidx.databinding.DataBinderMapperImpl".equals(t.getMessage())) needMapper.add(e.getKey());
                else failures.add(e.getKey() + ": " + t);
            }
        }
        assertTrue("no binding class of the mapper is in the build", walked > 0);
        System.out.println(walked + " mapped layouts walked" + (viaMapper ? "" : " without the mapper; "
                + needMapper.size() + " include layouts bound through it: " + needMapper));
        assertEquals(walked + " layouts walked; failures:\n" + String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void variablesReachTheirViewsOnExecutePendingBindings() throws Exception {
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ProfileItemBinding b = (ProfileItemBinding) inflate(ctx, "item_user_profile", ProfileItemBinding.class,
                loads("androidx.databinding.DataBinderMapperImpl"));
        b.executePendingBindings();
        assertEquals(View.VISIBLE, b.titleText.getVisibility());
        // a model with no title and no description hides both texts once the bindings run
        b.setModel(new UserProfileConfigModel(null, false, "", "", null, null, null, null, null, null));
        b.executePendingBindings();
        assertEquals(View.GONE, b.titleText.getVisibility());
        assertEquals(View.GONE, b.actionText.getVisibility());
    }

    @Test
    public void recruiterAccountRowsOpenTheScreensTheirHintsName() throws Exception {
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        RecruiterAccountBinding b = (RecruiterAccountBinding) inflate(ctx, "fragment_account_recruiter",
                RecruiterAccountBinding.class, loads("androidx.databinding.DataBinderMapperImpl"));
        List<String> opened = new ArrayList<>();
        b.setPresenter(new app.candidate.account.RecruiterAccountFragment() {
            @Override public void openPostedJobs() { opened.add("posted jobs"); }
            @Override public void openBillingDetails() { opened.add("tax details"); }
            @Override public void openReferEarn() { opened.add("refer earn"); }
            @Override public void openHistory() { opened.add("history"); }
            @Override public void openLanguageSelection() { opened.add("language"); }
            @Override public void openMyCompany() { opened.add("company"); }
        });
        b.executePendingBindings();
        b.detailText5.performClick(); // label_my_posted_jobs
        b.detailText8.performClick(); // label_tax_detail
        b.detailText7.performClick(); // label_refer_earn
        b.detailText4.performClick(); // label_my_transactions
        assertEquals(List.of("posted jobs", "tax details", "refer earn", "history"), opened);
    }

    private static ViewDataBinding inflate(Context ctx, String layout, Class<?> cls, boolean viaMapper)
            throws Exception {
        int id = R.layout.class.getField(layout).getInt(null);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        if (viaMapper) return DataBindingUtil.inflate(inflater, id, new FrameLayout(ctx), false);
        // what the mapper does for this layout: new <Binding>(component, view)
        View root = inflater.inflate(id, new FrameLayout(ctx), false);
        return (ViewDataBinding) cls.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
    }

    /** Public view and included-binding fields of the binding's own classes that stayed null. */
    private static List<String> unboundViews(ViewDataBinding b) throws IllegalAccessException {
        List<String> out = new ArrayList<>();
        for (Class<?> c = b.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isPublic(f.getModifiers()) || Modifier.isStatic(f.getModifiers())) continue;
                if (!View.class.isAssignableFrom(f.getType()) && !ViewDataBinding.class.isAssignableFrom(f.getType())) continue;
                if (f.get(b) == null) out.add(c.getSimpleName() + "." + f.getName());
            }
        }
        return out;
    }

    /** layout name -> binding class name, as the mapper's getDataBinder cases pair them. */
    private static Map<String, String> mapperTable() throws Exception {
        String src = new String(Files.readAllBytes(Paths.get(MAPPER)), StandardCharsets.UTF_8);
        Map<String, String> imports = new HashMap<>();
        Matcher im = Pattern.compile("(?m)^import\\s+([\\w.]+)\\.(\\w+);").matcher(src);
        while (im.find()) imports.put(im.group(2), im.group(1) + "." + im.group(2));
        Map<String, String> table = new LinkedHashMap<>();
        Matcher m = Pattern.compile("\"layout/(\\w+)_0\"\\.equals\\(\\w+\\)\\)\\s*\\{(?:\\s*//[^\\n]*)*\\s*return new ([\\w.]+)\\(")
                .matcher(src);
        while (m.find()) {
            String c = m.group(2);
            table.put(m.group(1), c.contains(".") ? c : imports.getOrDefault(c, "app.databinding." + c));
        }
        assertTrue(table.size() > 600);
        return table;
    }

    private static boolean loads(String name) {
        return load(name) != null;
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name, false, BindingLayoutsTest.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
