/*
 * Checks that AppResources.Ids matches R.id field by field.
 */
package com.fennevik.playme;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Field;

public class AppResourcesTest {

    @Test
    public void everyIdEqualsItsRId() throws Exception {
        Field[] ids = AppResources.Ids.class.getFields();
        // Adding or removing a field in Ids means changing 277.
        assertEquals(277, ids.length);
        for (Field id : ids) {
            // getField throws NoSuchFieldException for a name that R.id lacks; the field's name
            // serves as the failure message.
            assertEquals(id.getName(), R.id.class.getField(id.getName()).getInt(null), id.getInt(null));
        }
    }
}
