/*
 * Checks the StringUtils helpers: offset text lengths, builder-based concatenation, parser
 * position text, a keyed map insert that refuses a null checked value, and reading a binder back
 * from a Parcel. It runs under Robolectric, so Android's Xml and Parcel work.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.util.Xml;

import c.c.b.a.c.a_2;
import c.c.b.a.e.a.m52;
import c.c.b.a.e.a.xi1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void buildsStrings() throws Exception {
        // "abc" has length 3, and 3 plus 2 gives 5; null is counted as the four characters of
        // "null", so 4 plus 2 gives 6.
        assertEquals(5, StringUtils.textLengthWithOffset("abc", 2));
        assertEquals(6, StringUtils.textLengthWithOffset(null, 2));
        // The builder itself is returned, so append still works, and the leading int does not
        // appear in the text.
        assertEquals("abcd!", StringUtils.buildFourStrings(1, "a", "b", "c", "d").append("!").toString());
        assertEquals("n=42", StringUtils.buildStringWithInt(0, "n=", 42));
        // Ints are appended in decimal with their sign: a, 1, b and -2 give a1b-2.
        assertEquals("a1b-2", StringUtils.buildStringWithTwoInts(0, "a", 1, "b", -2));
        assertEquals("ab", StringUtils.buildStringTwo(0, "a", "b"));
        assertEquals("abc", StringUtils.buildStringThree(0, "a", "b", "c"));
        assertEquals("nullx", StringUtils.concatPair(null, "x"));
        assertEquals("abc", StringUtils.concatTriple("a", "b", "c"));
        assertEquals("xy", StringUtils.newStringBuilder("x").append("y").toString());
        // The builder is changed in place: after the first call it holds 0ab, so the second call
        // returns 0abab.
        StringBuilder builder = new StringBuilder("0");
        StringUtils.appendAndBuild(builder, "a", "b");
        assertEquals("0abab", StringUtils.appendAndBuild(builder, "a", "b"));

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        parser.next();
        // Only the frame is checked: the position text sits between the prefix and the suffix and
        // is not empty, since a length above 4 means more than "at " plus "!".
        String position = StringUtils.appendPosition(parser, new StringBuilder("at "), "!");
        assertTrue(position, position.startsWith("at ") && position.endsWith("!") && position.length() > 4);
    }

    @Test
    public void putCheckedRefusesANullCheckedValue() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        xi1 first = new xi1();
        xi1 second = new xi1();
        m52 value = new m52();
        // The LinkedHashMap keeps first insertion order: putting first again with a new value does
        // not move it, so the keys stay first, k, second.
        StringUtils.putChecked(first, "key", value, "value", map, first, value);
        StringUtils.putCheckedWithStringKey("k", "key", value, "value", map, "k", value);
        StringUtils.putChecked(second, "key", value, "value", map, second, value);
        StringUtils.putChecked(first, "key", value, "value", map, first, new m52());
        assertEquals(List.of(first, "k", second), List.copyOf(map.keySet()));

        // A null checked value throws with its given name in the message, and nothing is added, so
        // the size stays 3.
        NullPointerException refused = assertThrows(NullPointerException.class,
                () -> StringUtils.putChecked(first, "key", null, "checkedValue", map, new xi1(), value));
        assertTrue(refused.getMessage().contains("checkedValue"));
        assertEquals(3, map.size());
    }

    @Test
    public void readsTheWrapperWrittenIntoAParcel() {
        a_2.a_3 wrapper = new a_2.a_3() { };
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(wrapper);
        // Rewinding to 0 lets the read start at the binder just written; within one process the
        // read gives back that same object.
        parcel.setDataPosition(0);
        assertSame(wrapper, StringUtils.readInterfaceFromParcel(parcel));
    }
}
