/*
 * Checks the small static helpers in ComposeUtils and StringUtil in one pass: argument and null
 * checks with their messages, string concatenation, boxing of a primitive class reference,
 * suppression that skips the exception itself, and cursor column lookup.
 */
package app.state;

import static app.state.ComposeUtils.*;
import static org.junit.Assert.*;

import android.database.MatrixCursor;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runtime.ClassRef;

@RunWith(RobolectricTestRunner.class)
public class ComposeUtilsHelpersTest {
    @Test
    public void helpers() {
        assertEquals(0, checkNonNegative(0));
        assertThrows(IllegalArgumentException.class, () -> checkNonNegative(-1));
        assertEquals("v", requireNonNull("v", "m"));
        assertEquals("m", assertThrows(NullPointerException.class, () -> requireNonNull(null, "m")).getMessage());
        assertEquals("a3b", StringUtil.concat("a", 3, "b"));
        assertEquals("a1b2", StringUtil.concat("a", 1, "b", 2));
        // A primitive class maps to its wrapper; a reference class is returned unchanged.
        assertEquals(Integer.class, javaObjectType(new ClassRef<>(int.class)));
        assertEquals(String.class, javaObjectType(new ClassRef<>(String.class)));
        Exception main = new Exception(), other = new Exception();
        addSuppressed(main, other);
        // Adding an exception to itself is ignored, so only other ends up suppressed.
        addSuppressed(main, main);
        assertArrayEquals(new Throwable[] {other}, main.getSuppressed());
        assertThrows(NullPointerException.class, () -> addSuppressed(main, null));
        var cursor = new MatrixCursor(new String[] {"name", "`id`"});
        assertEquals(0, getColumnIndexOrThrow(cursor, "name"));
        // The column is declared as `id` with backquotes, yet a lookup by id finds it at index 1.
        assertEquals(1, getColumnIndexOrThrow(cursor, "id"));
        // A missing column throws instead of returning an index.
        assertThrows(IllegalArgumentException.class, () -> getColumnIndexOrThrow(cursor, "size"));
    }
}
