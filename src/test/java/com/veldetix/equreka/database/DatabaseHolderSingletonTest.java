/*
 * Checks that every column of an Equation survives a trip through the database, and that the DAOs
 * still work after a table-existence check. The round-trip test fills an entity by reflection and
 * inserts it beside a second row. It then compares the getter values of the loaded row and of a
 * language query with the original.
 */
package com.veldetix.equreka.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veldetix.equreka.AppTestCase;

import org.junit.Test;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DatabaseHolderSingletonTest extends AppTestCase {

    /** Every property of the entity, read through its getters in declaration order. */
    private static List<Object> values(Equation equation) throws Exception {
        List<Object> values = new ArrayList<Object>();
        for (Method getter : Equation.class.getDeclaredMethods()) {
            if (getter.getName().startsWith("get")) {
                // Values are kept as name=value strings, so a failed comparison shows which
                // property differs.
                values.add(getter.getName() + "=" + getter.invoke(equation));
            }
        }
        return values;
    }

    @Test
    public void allColumnsOfAnEquationSurviveInsertLoadAndQuery() throws Exception {
        DatabaseHolderSingleton.setContext(app);
        Equation equation = new Equation();
        int n = 0;
        for (Method setter : Equation.class.getDeclaredMethods()) {
            Class<?> type = setter.getParameterTypes().length == 1 ? setter.getParameterTypes()[0] : null;
            // Skipping set_id leaves the key unset, so insert assigns it and load can look the row
            // up by it.
            if (!setter.getName().startsWith("set") || setter.getName().equals("set_id")) {
                continue;
            }
            n++;
            // Each setter gets a value built from its running count n, chosen by parameter type;
            // for n = 3, a String setter gets "text 3", an Integer one 3, a Double one 3.25, and
            // any other type a Date 3000 ms after the epoch.
            setter.invoke(equation, type == String.class ? "text " + n : type == Integer.class ? (Object) n
                    : type == Double.class ? (Object) (n + 0.25) : new Date(n * 1000L));
        }
        // The count pins the number of settable properties at 114, so adding or dropping a column
        // fails here first.
        assertEquals(114, n);
        // This overwrites the generated language so the query below matches this row and not the
        // "en" one.
        equation.setEquationLanguage("id");
        DatabaseHolderSingleton.getEquationDao().insert(equation);
        DatabaseHolderSingleton.getEquationDao().insert(equation("Ohm law", "physics", "i*r", "en"));

        // Clearing the session's cached entities makes load build a fresh object from the stored
        // row instead of returning the inserted instance.
        DatabaseHolderSingleton.getDaoSession().clear();
        assertEquals(values(equation), values(DatabaseHolderSingleton.getEquationDao().load(equation.get_id())));
        List<Equation> bahasa = DatabaseHolderSingleton.getEquationDao().queryBuilder()
                .where(EquationDao.Properties.EquationLanguage.eq("id")).build().list();
        assertEquals(1, bahasa.size());
        assertEquals(values(equation), values(bahasa.get(0)));
    }

    @Test
    public void tableCheckReopensTheDatabaseItClosesAndTheDaosGoOn() {
        assertTrue(DatabaseHolderSingleton.getInstance().isTableExists("EQUATION", true));
        assertFalse(DatabaseHolderSingleton.getInstance().isTableExists("NO_SUCH_TABLE", false));
        DatabaseHolderSingleton.getEquationDao().insert(equation("Ohm law", "physics", "i*r", "en"));
        // The count of 1 relies on the table being empty when this test starts.
        assertEquals(1, DatabaseHolderSingleton.getEquationDao().count());
    }
}
