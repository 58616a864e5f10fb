/*
 * Turns a Room query into readable SQL. It reads the query's bound values through
 * BindingArrayReader, renders each one as text, and puts them in order in place of the ?
 * placeholders. One shared instance serves every caller, and it holds no state.
 */
package com.caltavik.android.database;

import android.annotation.SuppressLint;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.text.StringsKt;

public final class SqlQueryFormatter {

    public static final SqlQueryFormatter instance = new SqlQueryFormatter();

    private SqlQueryFormatter() {
    }

    /**
     * Rebuilds the query's SQL with its bound values written in, for display. Any exception is
     * passed to Timber.d, and the method then returns an empty string.
     */
    @SuppressLint({"RestrictedApi"})
    public final String formatQuery(RoomSQLiteQuery query) {
        try {
            ArrayList<String> argList = new ArrayList<String>();

            // argIndex is the 0-based binding position, used to index whichever typed array
            // matches the binding's type.
            int argIndex = 0;
            // Binding types: 1 = NULL, 2 = long, 3 = double, 4 = string
            for(int type : BindingArrayReader.getIntBindings(query)) {
                int nextIndex = argIndex + 1;
                String arg;
                // A type outside 1 to 4 adds nothing to argList, though argIndex still advances
                // past it.
                switch(type) {
                    case 1:
                        arg = "NULL";
                        argList.add(arg);
                        break;
                    case 2:
                        arg = String.valueOf(BindingArrayReader.getLongBindings(query)[argIndex]);
                        argList.add(arg);
                        break;
                    case 3:
                        arg = String.valueOf(BindingArrayReader.getDoubleBindings(query)[argIndex]);
                        argList.add(arg);
                        break;
                    case 4:
                        // Strings are wrapped in single quotes, and the value itself goes in as
                        // is.
                        arg = "'" + BindingArrayReader.getStringBindings(query)[argIndex] + "'";
                        argList.add(arg);
                }

                argIndex = nextIndex;
            }

            String format = query.getSql();
            // Each ? becomes %s for String.format, and every | is removed. For example, "SELECT *
            // FROM t WHERE id = ? AND name = ?" with a long binding of 7 and then a string binding
            // of a yields "SELECT * FROM t WHERE id = 7 AND name = 'a'".
            String formatString = StringsKt.replace(StringsKt.replace(format, "?", "%s", false), "|", "", false);
            Object[] args = argList.toArray();

            // Arrays.copyOf passes a same-length copy as the varargs array. If there are more
            // placeholders than arguments, or a % in the SQL forms a bad format specifier,
            // String.format throws and control moves to the catch below.
            return String.format(formatString, Arrays.copyOf(args, args.length));
        } catch(Exception e) {
            timber.log.Timber.d(e);
            return "";
        }
    }
}
