/*
 * Runs one repository against the app's own asset file and checks it before and after initialize:
 * no languages at first, then lists filtered by parent id.
 */
package com.dorraro.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorraro.model.StatusItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentRepositoryTest {

    @Test
    public void eachListHoldsOnlyTheRowsOfItsParent() {
        ContentRepository repository = new ContentRepository(RuntimeEnvironment.getApplication());
        assertTrue(repository.getLanguages().isEmpty());

        repository.initialize();
        // Categories print through toString as their names, in the order the file holds them.
        assertEquals("[Love, Friendship, Motivation]", repository.getCategories(1).toString());
        assertEquals("[Amour, Amitié]", repository.getCategories(3).toString());
        List<String> texts = new ArrayList<>();
        for (StatusItem status : repository.getStatuses(4)) {
            texts.add(status.getText());
        }
        assertEquals(List.of("Donde estás tú, está mi casa.", "Te quiero hoy y todos los días."), texts);
        // An id that no row carries gives an empty list, not an error.
        assertTrue(repository.getCategories(99).isEmpty());
        assertTrue(repository.getStatuses(99).isEmpty());
    }
}
