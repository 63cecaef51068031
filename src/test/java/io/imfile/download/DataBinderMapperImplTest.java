/*
 * Checks the generated data-binding mapper against the layout resources. Each layout the mapper
 * knows is inflated under the app theme and must come back as its generated ...BindingImpl class.
 * It must also survive executePendingBindings with no variables set and have every public view
 * field filled. The number of mapped layouts is pinned at 144.
 */
package io.imfile.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * Every layout the app's mapper knows is inflated through DataBindingUtil, as the screens do:
     * each must give its own binding class with every view and included binding found.
     */
    @Test
    public void everyMappedLayoutInflatesToItsBindingWithItsViews() throws Exception {
        // The theme wrapper lets layouts resolve theme attributes while they are inflated.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The mapper keys each layout as "layout/<name>_0", and an id of 0 means the layout
            // has no binding, so it is skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            mapped++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            assertNotNull(name, binding);
            assertEquals(name, bindingClassName(name) + "Impl", binding.getClass().getSimpleName());
            binding.executePendingBindings();
            // The public instance fields sit on the abstract binding class that the Impl extends,
            // one per view with an id or included binding.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                int modifiers = view.getModifiers();
                if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers)) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
        }
        assertEquals(144, mapped);
    }

    /**
     * Capitalises each underscore-separated part of the name, so "activity_main" gives
     * "ActivityMainBinding".
     */
    private static String bindingClassName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}
