/*
 * Inflates every layout in the data-binding mapper's lookup table and checks both the binding
 * class it gets and that class's view fields. The table is read by reflection, and each layout is
 * inflated with DataBindingUtil under the app theme. The binding's class name is compared with one
 * built from the layout name by camel, and then assertViews walks the view fields and recurses
 * into included bindings.
 */
package com.app.speedwallet.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Every layout of the mapper's table inflates through DataBindingUtil into the app's binding for
     * it, and every view field of that binding (and of its included bindings) holds a view of the
     * declared class.
     */
    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithAllViews() throws Exception {
        // Material views in the layouts need the app theme, so the application context is wrapped
        // in AppTheme before inflating.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Read by name: the app's mapper and the bindings come into the build with the screens that
        // their variables are typed with.
        @SuppressWarnings("unchecked")
        Map<String, Integer> table = (Map<String, Integer>) Class.forName(
                "com.app.speedwallet.DataBinderMapperImpl$InnerLayoutIdLookup").getField("sKeys").get(null);
        // Pinning the size at 94 makes an added or removed layout show up here.
        assertEquals(94, table.size());
        for (Map.Entry<String, Integer> entry : table.entrySet()) {
            // A key such as "layout/item_country_0" loses its "layout/" prefix and its last two
            // characters, which leaves "item_country".
            String layout = entry.getKey().substring("layout/".length(), entry.getKey().length() - 2);
            // The root is inflated with no parent and is not attached. A layout with no binding
            // gives null, and the test fails with the layout name as its message.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), null, false);
            assertNotNull(layout, binding);
            // This one layout's binding class does not follow the camel-case rule, so its expected
            // name is given as it stands.
            String expected = layout.equals("activity_receive_ln_url") ? "ActivityReceiveWeldaRix" : camel(layout);
            assertEquals(layout, expected + "BindingImpl", binding.getClass().getSimpleName());
            assertViews(layout, binding);
        }
    }

    private static void assertViews(String layout, ViewDataBinding binding) throws Exception {
        // The runtime class is the ...BindingImpl subclass, and the public view fields are
        // declared on its superclass, so they are read there.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            int mods = field.getModifiers();
            boolean view = View.class.isAssignableFrom(field.getType());
            boolean included = ViewDataBinding.class.isAssignableFrom(field.getType());
            // Only public final fields of View or binding type are checked; variables and other
            // state are skipped.
            if (!Modifier.isPublic(mods) || !Modifier.isFinal(mods) || !(view || included)) {
                continue;
            }
            Object value = field.get(binding);
            assertNotNull(layout + "." + field.getName(), value);
            assertTrue(layout + "." + field.getName(), field.getType().isInstance(value));
            if (included) {
                // Included layouts have their own binding object. It is checked the same way, and
                // failure messages carry a dotted path such as "layout.field".
                assertViews(layout + "." + field.getName(), (ViewDataBinding) value);
            }
        }
    }

    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        // "item_country" becomes "ItemCountry". An empty segment, as from a doubled underscore,
        // would make charAt(0) throw.
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
