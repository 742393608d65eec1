/*
 * Loads every generated binding class found under each module's databinding source folder and
 * calls its static inflate(LayoutInflater). Every failure is collected first and reported together
 * in one assertion, so a single run lists all the broken layouts instead of stopping at the first.
 */
package com.galdaza;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Inflates every compiled generated binding through its own inflate(), so a layout that lacks a view fails. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyCompiledBindingInflates() throws Exception {
        // A themed context lets the theme attributes that layouts refer to resolve while
        // inflating.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), com.galdaza.phonelive.R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String module : new String[]{"common", "main", "live", "im", "dynamic", "phonelive"}) {
            // The path is relative to the working directory; listFiles gives null when the folder
            // is missing, and that module is then skipped.
            File[] files = new File("src/main/java/com/galdaza/" + module + "/databinding").listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                // For example, main/databinding/FooBinding.java gives
                // com.galdaza.main.databinding.FooBinding.
                String name = "com.galdaza." + module + ".databinding." + file.getName().replace(".java", "");
                Class<?> binding;
                try {
                    // A source file that has no compiled class is skipped instead of counted as a
                    // failure.
                    binding = Class.forName(name);
                } catch (ClassNotFoundException notCompiled) {
                    continue;
                }
                try {
                    // The receiver is null because inflate is static; an exception thrown inside
                    // it arrives wrapped, and its cause is what gets recorded.
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    inflated++;
                } catch (InvocationTargetException e) {
                    failures.add(name + ": " + e.getCause());
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Without this check, a run that found no bindings would pass with an empty failure list.
        assertTrue(inflated > 0);
    }
}
