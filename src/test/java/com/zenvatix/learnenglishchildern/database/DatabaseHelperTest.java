/*
 * Under Robolectric, this builds the real database from the asset script and checks that each
 * category's image and each item's image and sound name a resource in the app. It then asserts the
 * counts of categories and items, and that an unused id gives nothing.
 */
package com.zenvatix.learnenglishchildern.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.zenvatix.learnenglishchildern.model.Category;
import com.zenvatix.learnenglishchildern.model.LearningData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void everyItemHasItsImageAndSound() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHelper helper = new DatabaseHelper(context);
        List<Category> categories = helper.getCategories();
        int items = 0;
        // The name is the failure message, so a missing drawable shows up by its name;
        // getIdentifier gives 0 when nothing matches.
        for (Category category : categories)
            assertNotEquals(category.getImage(), 0, context.getResources().getIdentifier(category.getImage(), "drawable", context.getPackageName()));
        // Ids 1 to 13 cover the categories and the tracing sets 12 and 13.
        for (int id = 1; id <= 13; id++)
            for (LearningData item : helper.getLearningData(id)) {
                items++;
                assertNotEquals(item.getImage(), 0, context.getResources().getIdentifier(item.getImage(), "drawable", context.getPackageName()));
                assertNotEquals(item.getSound(), 0, context.getResources().getIdentifier(item.getSound(), "raw", context.getPackageName()));
            }
        // Fixed by the script: 11 categories, and 209 items over ids 1 to 13; adding a row to the
        // script changes these.
        assertEquals(11, categories.size());
        assertEquals(209, items);
        // An id with no rows gives an empty list rather than an error.
        assertEquals(0, helper.getLearningData(14).size());
    }
}
