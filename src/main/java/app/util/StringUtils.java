/*
 * Static helpers that build strings by appending their arguments in the order given, plus a few
 * that check arguments, build an exception or read from a parcel. The size arguments only set a
 * StringBuilder's starting capacity and never limit the result.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import b.b.k.k;

import c.c.b.a.e.a.m52;
import c.c.b.a.e.a.xi1;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils
{
    /**
     * String.valueOf turns null into "null", so a null text counts as 4; for example ("abc", 2)
     * gives 5.
     */
    public static int textLengthWithOffset(String text, int offset)
    {
        return String.valueOf(text).length() + offset;
    }

    /**
     * Passes the message and cause to k.i.S3, then returns a new RemoteException that carries
     * neither.
     */
    public static RemoteException createRemoteException(String message, Throwable cause)
    {
        k.i.S3(message, cause);
        return new RemoteException();
    }

    /**
     * The parser's position text goes before the suffix, and the caller's builder keeps both.
     */
    public static String appendPosition(XmlPullParser parser, StringBuilder builder, String suffix)
    {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder buildFourStrings(int size, String first, String second, String third, String fourth)
    {
        return new StringBuilder(size).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newStringBuilder(String text)
    {
        return new StringBuilder().append(text);
    }

    /**
     * Both checked arguments go through k.i.e2 with their names before the entry is added. The
     * stored key and value are the separate key and value parameters, not the checked ones.
     */
    public static void putChecked(xi1 checkedKey, String keyName, m52 checkedValue, String valueName, LinkedHashMap map, xi1 key, m52 value)
    {
        k.i.e2(checkedKey, keyName);
        k.i.e2(checkedValue, valueName);
        map.put(key, value);
    }

    public static void putCheckedWithStringKey(String checkedKey, String keyName, m52 checkedValue, String valueName, LinkedHashMap map, String key, m52 value)
    {
        k.i.e2(checkedKey, keyName);
        k.i.e2(checkedValue, valueName);
        map.put(key, value);
    }

    /**
     * Reads one strong binder from the parcel and then recycles it, so the parcel must not be used
     * after this call.
     */
    public static c.c.b.a.c.a_2 readInterfaceFromParcel(Parcel parcel)
    {
        c.c.b.a.c.a_2 result = c.c.b.a.c.a_2.a_3.T0(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public static String buildStringWithInt(int size, String text, int number)
    {
        return new StringBuilder(size).append(text).append(number).toString();
    }

    /**
     * For example, (0, "x=", 3, ", y=", 4) gives "x=3, y=4".
     */
    public static String buildStringWithTwoInts(int size, String first, int firstNumber, String second, int secondNumber)
    {
        return new StringBuilder(size).append(first).append(firstNumber).append(second).append(secondNumber).toString();
    }

    public static String buildStringTwo(int size, String first, String second)
    {
        return new StringBuilder(size).append(first).append(second).toString();
    }

    public static String buildStringThree(int size, String first, String second, String third)
    {
        return new StringBuilder(size).append(first).append(second).append(third).toString();
    }

    /**
     * String concatenation writes a null argument as "null", so ("a", null) gives "anull".
     */
    public static String concatPair(String first, String second)
    {
        return first + second;
    }

    public static String concatTriple(String first, String second, String third)
    {
        return first + second + third;
    }

    /**
     * Appends to the caller's builder, which keeps the added text, and returns its whole contents.
     */
    public static String appendAndBuild(StringBuilder builder, String first, String second)
    {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
