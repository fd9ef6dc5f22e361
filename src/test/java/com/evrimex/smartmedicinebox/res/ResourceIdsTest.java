package com.evrimex.smartmedicinebox.res;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.evrimex.smartmedicinebox.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.material.res.ColorIds;
import app.refresh.res.StringIds;

/** The raw ids that ColorIds and StringIds hold are the ones the packaged resource table gives. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void colorAndStringIdsMatchTheResourceTable() throws Exception {
        check(ColorIds.class, R.color.class);
        check(StringIds.class, R.string.class);
    }

    private static void check(Class<?> ids, Class<?> r) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int count = 0;
        for (Field f : ids.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) {
                continue;
            }
            int id = f.getInt(null);
            assertEquals(f.getName(), r.getField(f.getName()).getInt(null), id);
            assertEquals(f.getName(), context.getResources().getResourceEntryName(id));
            count++;
        }
        assertEquals(true, count > 50);
    }
}
