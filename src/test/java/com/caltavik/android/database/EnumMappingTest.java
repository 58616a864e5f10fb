/*
 * Checks that the Room converters read back what they write: media and learning object types
 * through their numeric ids, entity states through their names, and dates through longs. Each test
 * builds its own converters, so the tests share no state.
 */
package com.caltavik.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.caltavik.android.database.converters.DateConverter;
import com.caltavik.android.database.converters.EntityStateConverter;
import com.caltavik.android.database.converters.LearningObjectTypeConverter;
import com.caltavik.android.database.converters.MediaTypeConverter;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.database.enums.MediaTypeKt;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules by which mt_db stores enums and times: ids and names read back to the same constant. */
@RunWith(RobolectricTestRunner.class)
public class EnumMappingTest {

    @Test
    public void everyStoredIdReadsBackToItsConstantAndAMediaTypeToItsLearningObjectType() {
        for (MediaType type : MediaType.values()) {
            // Each media type's id must read back to that same constant, so two constants sharing
            // an id would fail here for at least one of them.
            assertEquals(type, new MediaTypeConverter().toMediaType(type.getId()));
            // NONE is left out of the pairing check; every other media type must map to a learning
            // object type with the same id.
            if (type != MediaType.NONE) {
                assertEquals(type.getId(), MediaTypeKt.convertToLearningObjectType(type).getId());
            }
        }
        for (LearningObjectType type : LearningObjectType.values()) {
            assertEquals(type, new LearningObjectTypeConverter().toLearningObjectType(type.getId()));
        }
        // An id that no constant carries, such as -5, reads back as NONE instead of failing.
        assertEquals(MediaType.NONE, new MediaTypeConverter().toMediaType(-5));
        assertEquals(LearningObjectType.NONE, new LearningObjectTypeConverter().toLearningObjectType(-5));
    }

    @Test
    public void entityStatesAreStoredByNameWithAnAddedChallengeAsActive() {
        EntityStateConverter converter = new EntityStateConverter();
        for (EntityState state : EntityState.values()) {
            // CHALLENGE_ADDED is the one state that does not come back as itself: written and read
            // back, it becomes ACTIVE.
            EntityState expected = state == EntityState.CHALLENGE_ADDED ? EntityState.ACTIVE : state;
            assertEquals(expected, converter.toEntityState(converter.fromEntityState(state)));
        }
        // A null state is written as a value that reads back as UNKNOWN, never as null.
        assertEquals(EntityState.UNKNOWN, converter.toEntityState(converter.fromEntityState(null)));
    }

    @Test
    public void storedTimesUpTo20BillionAreSecondsAndZeroIsNoDate() {
        DateConverter converter = new DateConverter();
        // 1_500_000_000 is not above 20 billion, so it is taken as seconds and multiplied by 1000.
        assertEquals(new Date(1_500_000_000_000L), converter.toDate(1_500_000_000L));
        // 1_500_000_000_123 is above 20 billion, so it is already milliseconds and is kept as it
        // is.
        assertEquals(new Date(1_500_000_000_123L), converter.toDate(1_500_000_000_123L));
        // Zero reads as no date (null), not as the epoch.
        assertNull(converter.toDate(0L));
        // fromDate writes milliseconds, so a date the app wrote reads back unchanged through the
        // milliseconds branch.
        assertEquals(Long.valueOf(1_500_000_000_123L), converter.fromDate(new Date(1_500_000_000_123L)));
    }
}
