/*
 * Holds three fixed arrays of integer identifiers, grouped by name as item, header and dialog
 * layout ids, for other code to read.
 */
package app.common;

public final class IdGroups {

    public static final int[] itemLayoutIds = {2130968821, 2130968822, 2130968823, 2130968824, 2130968825,
            2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833,
            2130968834};

    public static final int[] headerLayoutIds = {2130968905, 2130968906, 2130968907};

    public static final int[] dialogLayoutIds = {2130969530};
}
