/*
 * Maps Equation objects to rows of the EQUATION table and back for greenDAO. Properties gives each
 * of the 115 fields an ordinal, and createTable lays out the columns in that order. bindValues
 * writes each field to statement parameter ordinal + 1, and both readEntity methods read cursor
 * column offset + ordinal. These four places, together with the Equation constructor's argument
 * order, must stay aligned when a field is added, moved or removed. Null fields become SQL NULL
 * and are read back as null, while the _ID column holds the row key that updateKeyAfterInsert,
 * readKey and getKey work with.
 */
package com.veldetix.equreka.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table EQUATION.
*/
public class EquationDao extends AbstractDao<Equation, Long> {

    /**
     * Table name kept as a constant for code that needs it by name; createTable and dropTable
     * spell 'EQUATION' out as literals, so a rename has to touch those strings as well.
     */
    public static final String TABLENAME = "EQUATION";

    /**
     * Properties of entity Equation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the only property whose primary-key flag is true. It maps to _ID, which
         * createTable declares INTEGER PRIMARY KEY AUTOINCREMENT, and it is the value readKey and
         * getKey return as the row's identity.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_ID");
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's position in the table and the cursor. The column name
         * is the text that query conditions on this property refer to, so it must match the name
         * written in createTable exactly.
         */
        public final static Property EquationString = new Property(1, String.class, "equationString", false, "EQUATION_STRING");
        /**
         * Ordinals 2 to 5 are plain String fields stored in TEXT columns; like every property
         * after _id they pass false as the primary-key flag.
         */
        public final static Property EquationName = new Property(2, String.class, "equationName", false, "EQUATION_NAME");
        public final static Property EquationLongDesc = new Property(3, String.class, "equationLongDesc", false, "EQUATION_LONG_DESC");
        public final static Property EquationTag = new Property(4, String.class, "equationTag", false, "EQUATION_TAG");
        public final static Property EquationCreator = new Property(5, String.class, "equationCreator", false, "EQUATION_CREATOR");
        /**
         * Declared Integer rather than int, so a row with no value can be held as null; the column
         * is INTEGER and bindValues widens the value with bindLong.
         */
        public final static Property EquationFavoriteFlag = new Property(6, Integer.class, "equationFavoriteFlag", false, "EQUATION_FAVORITE_FLAG");
        /**
         * Declared as java.util.Date but stored in an INTEGER column as milliseconds since the
         * epoch, so the column holds a plain number and not a formatted date.
         */
        public final static Property EquationLastUsedDate = new Property(7, java.util.Date.class, "equationLastUsedDate", false, "EQUATION_LAST_USED_DATE");
        /**
         * Ordinals 8 to 10 are the last three standalone String fields before the repeating groups
         * begin at ordinal 11.
         */
        public final static Property EquationResultSymbol = new Property(8, String.class, "equationResultSymbol", false, "EQUATION_RESULT_SYMBOL");
        public final static Property EquationResultDesc = new Property(9, String.class, "equationResultDesc", false, "EQUATION_RESULT_DESC");
        public final static Property EquationLanguage = new Property(10, String.class, "equationLanguage", false, "EQUATION_LANGUAGE");
        /**
         * From here the properties come in 26 groups of four, Va through Vz, each made of a Flag
         * (Integer), a Desc (String), a DefVal (Double) and a LastVal (Double). Group k, with Va
         * as 0, starts at ordinal 11 + 4k. Va's flag is 11, Vg (k = 6) starts at 35, and Vz (k =
         * 25) starts at 111 and ends with LastVal at 114, the last ordinal.
         */
        public final static Property EquationVaFlag = new Property(11, Integer.class, "equationVaFlag", false, "EQUATION_VA_FLAG");
        public final static Property EquationVaDesc = new Property(12, String.class, "equationVaDesc", false, "EQUATION_VA_DESC");
        /**
         * DefVal and LastVal are Double and map to REAL columns; in every group DefVal sits at the
         * flag's ordinal + 2 and LastVal at + 3, here 13 and 14.
         */
        public final static Property EquationVaDefVal = new Property(13, Double.class, "equationVaDefVal", false, "EQUATION_VA_DEF_VAL");
        public final static Property EquationVaLastVal = new Property(14, Double.class, "equationVaLastVal", false, "EQUATION_VA_LAST_VAL");
        public final static Property EquationVbFlag = new Property(15, Integer.class, "equationVbFlag", false, "EQUATION_VB_FLAG");
        public final static Property EquationVbDesc = new Property(16, String.class, "equationVbDesc", false, "EQUATION_VB_DESC");
        public final static Property EquationVbDefVal = new Property(17, Double.class, "equationVbDefVal", false, "EQUATION_VB_DEF_VAL");
        public final static Property EquationVbLastVal = new Property(18, Double.class, "equationVbLastVal", false, "EQUATION_VB_LAST_VAL");
        public final static Property EquationVcFlag = new Property(19, Integer.class, "equationVcFlag", false, "EQUATION_VC_FLAG");
        public final static Property EquationVcDesc = new Property(20, String.class, "equationVcDesc", false, "EQUATION_VC_DESC");
        public final static Property EquationVcDefVal = new Property(21, Double.class, "equationVcDefVal", false, "EQUATION_VC_DEF_VAL");
        public final static Property EquationVcLastVal = new Property(22, Double.class, "equationVcLastVal", false, "EQUATION_VC_LAST_VAL");
        public final static Property EquationVdFlag = new Property(23, Integer.class, "equationVdFlag", false, "EQUATION_VD_FLAG");
        public final static Property EquationVdDesc = new Property(24, String.class, "equationVdDesc", false, "EQUATION_VD_DESC");
        public final static Property EquationVdDefVal = new Property(25, Double.class, "equationVdDefVal", false, "EQUATION_VD_DEF_VAL");
        public final static Property EquationVdLastVal = new Property(26, Double.class, "equationVdLastVal", false, "EQUATION_VD_LAST_VAL");
        public final static Property EquationVeFlag = new Property(27, Integer.class, "equationVeFlag", false, "EQUATION_VE_FLAG");
        public final static Property EquationVeDesc = new Property(28, String.class, "equationVeDesc", false, "EQUATION_VE_DESC");
        public final static Property EquationVeDefVal = new Property(29, Double.class, "equationVeDefVal", false, "EQUATION_VE_DEF_VAL");
        public final static Property EquationVeLastVal = new Property(30, Double.class, "equationVeLastVal", false, "EQUATION_VE_LAST_VAL");
        public final static Property EquationVfFlag = new Property(31, Integer.class, "equationVfFlag", false, "EQUATION_VF_FLAG");
        public final static Property EquationVfDesc = new Property(32, String.class, "equationVfDesc", false, "EQUATION_VF_DESC");
        public final static Property EquationVfDefVal = new Property(33, Double.class, "equationVfDefVal", false, "EQUATION_VF_DEF_VAL");
        public final static Property EquationVfLastVal = new Property(34, Double.class, "equationVfLastVal", false, "EQUATION_VF_LAST_VAL");
        /**
         * Vg group, k = 6: 11 + 4 × 6 = 35 for the flag, then 36, 37 and 38. Checking each group
         * against this formula catches an ordinal typed out of sequence, which would shift that
         * field's binding and reading onto a neighbouring column.
         */
        public final static Property EquationVgFlag = new Property(35, Integer.class, "equationVgFlag", false, "EQUATION_VG_FLAG");
        public final static Property EquationVgDesc = new Property(36, String.class, "equationVgDesc", false, "EQUATION_VG_DESC");
        public final static Property EquationVgDefVal = new Property(37, Double.class, "equationVgDefVal", false, "EQUATION_VG_DEF_VAL");
        public final static Property EquationVgLastVal = new Property(38, Double.class, "equationVgLastVal", false, "EQUATION_VG_LAST_VAL");
        public final static Property EquationVhFlag = new Property(39, Integer.class, "equationVhFlag", false, "EQUATION_VH_FLAG");
        public final static Property EquationVhDesc = new Property(40, String.class, "equationVhDesc", false, "EQUATION_VH_DESC");
        public final static Property EquationVhDefVal = new Property(41, Double.class, "equationVhDefVal", false, "EQUATION_VH_DEF_VAL");
        public final static Property EquationVhLastVal = new Property(42, Double.class, "equationVhLastVal", false, "EQUATION_VH_LAST_VAL");
        public final static Property EquationViFlag = new Property(43, Integer.class, "equationViFlag", false, "EQUATION_VI_FLAG");
        public final static Property EquationViDesc = new Property(44, String.class, "equationViDesc", false, "EQUATION_VI_DESC");
        public final static Property EquationViDefVal = new Property(45, Double.class, "equationViDefVal", false, "EQUATION_VI_DEF_VAL");
        public final static Property EquationViLastVal = new Property(46, Double.class, "equationViLastVal", false, "EQUATION_VI_LAST_VAL");
        public final static Property EquationVjFlag = new Property(47, Integer.class, "equationVjFlag", false, "EQUATION_VJ_FLAG");
        public final static Property EquationVjDesc = new Property(48, String.class, "equationVjDesc", false, "EQUATION_VJ_DESC");
        public final static Property EquationVjDefVal = new Property(49, Double.class, "equationVjDefVal", false, "EQUATION_VJ_DEF_VAL");
        public final static Property EquationVjLastVal = new Property(50, Double.class, "equationVjLastVal", false, "EQUATION_VJ_LAST_VAL");
        public final static Property EquationVkFlag = new Property(51, Integer.class, "equationVkFlag", false, "EQUATION_VK_FLAG");
        public final static Property EquationVkDesc = new Property(52, String.class, "equationVkDesc", false, "EQUATION_VK_DESC");
        public final static Property EquationVkDefVal = new Property(53, Double.class, "equationVkDefVal", false, "EQUATION_VK_DEF_VAL");
        public final static Property EquationVkLastVal = new Property(54, Double.class, "equationVkLastVal", false, "EQUATION_VK_LAST_VAL");
        public final static Property EquationVlFlag = new Property(55, Integer.class, "equationVlFlag", false, "EQUATION_VL_FLAG");
        public final static Property EquationVlDesc = new Property(56, String.class, "equationVlDesc", false, "EQUATION_VL_DESC");
        public final static Property EquationVlDefVal = new Property(57, Double.class, "equationVlDefVal", false, "EQUATION_VL_DEF_VAL");
        public final static Property EquationVlLastVal = new Property(58, Double.class, "equationVlLastVal", false, "EQUATION_VL_LAST_VAL");
        public final static Property EquationVmFlag = new Property(59, Integer.class, "equationVmFlag", false, "EQUATION_VM_FLAG");
        public final static Property EquationVmDesc = new Property(60, String.class, "equationVmDesc", false, "EQUATION_VM_DESC");
        public final static Property EquationVmDefVal = new Property(61, Double.class, "equationVmDefVal", false, "EQUATION_VM_DEF_VAL");
        public final static Property EquationVmLastVal = new Property(62, Double.class, "equationVmLastVal", false, "EQUATION_VM_LAST_VAL");
        /**
         * Vn group, k = 13: the flag is at 11 + 52 = 63, then Desc 64, DefVal 65 and LastVal 66.
         * The same numbers appear as cursor offsets in readEntity, and, plus one, as parameters 64
         * to 67 in bindValues.
         */
        public final static Property EquationVnFlag = new Property(63, Integer.class, "equationVnFlag", false, "EQUATION_VN_FLAG");
        public final static Property EquationVnDesc = new Property(64, String.class, "equationVnDesc", false, "EQUATION_VN_DESC");
        public final static Property EquationVnDefVal = new Property(65, Double.class, "equationVnDefVal", false, "EQUATION_VN_DEF_VAL");
        public final static Property EquationVnLastVal = new Property(66, Double.class, "equationVnLastVal", false, "EQUATION_VN_LAST_VAL");
        public final static Property EquationVoFlag = new Property(67, Integer.class, "equationVoFlag", false, "EQUATION_VO_FLAG");
        public final static Property EquationVoDesc = new Property(68, String.class, "equationVoDesc", false, "EQUATION_VO_DESC");
        public final static Property EquationVoDefVal = new Property(69, Double.class, "equationVoDefVal", false, "EQUATION_VO_DEF_VAL");
        public final static Property EquationVoLastVal = new Property(70, Double.class, "equationVoLastVal", false, "EQUATION_VO_LAST_VAL");
        public final static Property EquationVpFlag = new Property(71, Integer.class, "equationVpFlag", false, "EQUATION_VP_FLAG");
        public final static Property EquationVpDesc = new Property(72, String.class, "equationVpDesc", false, "EQUATION_VP_DESC");
        public final static Property EquationVpDefVal = new Property(73, Double.class, "equationVpDefVal", false, "EQUATION_VP_DEF_VAL");
        public final static Property EquationVpLastVal = new Property(74, Double.class, "equationVpLastVal", false, "EQUATION_VP_LAST_VAL");
        public final static Property EquationVqFlag = new Property(75, Integer.class, "equationVqFlag", false, "EQUATION_VQ_FLAG");
        public final static Property EquationVqDesc = new Property(76, String.class, "equationVqDesc", false, "EQUATION_VQ_DESC");
        public final static Property EquationVqDefVal = new Property(77, Double.class, "equationVqDefVal", false, "EQUATION_VQ_DEF_VAL");
        public final static Property EquationVqLastVal = new Property(78, Double.class, "equationVqLastVal", false, "EQUATION_VQ_LAST_VAL");
        public final static Property EquationVrFlag = new Property(79, Integer.class, "equationVrFlag", false, "EQUATION_VR_FLAG");
        public final static Property EquationVrDesc = new Property(80, String.class, "equationVrDesc", false, "EQUATION_VR_DESC");
        public final static Property EquationVrDefVal = new Property(81, Double.class, "equationVrDefVal", false, "EQUATION_VR_DEF_VAL");
        public final static Property EquationVrLastVal = new Property(82, Double.class, "equationVrLastVal", false, "EQUATION_VR_LAST_VAL");
        public final static Property EquationVsFlag = new Property(83, Integer.class, "equationVsFlag", false, "EQUATION_VS_FLAG");
        public final static Property EquationVsDesc = new Property(84, String.class, "equationVsDesc", false, "EQUATION_VS_DESC");
        public final static Property EquationVsDefVal = new Property(85, Double.class, "equationVsDefVal", false, "EQUATION_VS_DEF_VAL");
        public final static Property EquationVsLastVal = new Property(86, Double.class, "equationVsLastVal", false, "EQUATION_VS_LAST_VAL");
        public final static Property EquationVtFlag = new Property(87, Integer.class, "equationVtFlag", false, "EQUATION_VT_FLAG");
        public final static Property EquationVtDesc = new Property(88, String.class, "equationVtDesc", false, "EQUATION_VT_DESC");
        public final static Property EquationVtDefVal = new Property(89, Double.class, "equationVtDefVal", false, "EQUATION_VT_DEF_VAL");
        public final static Property EquationVtLastVal = new Property(90, Double.class, "equationVtLastVal", false, "EQUATION_VT_LAST_VAL");
        /**
         * Vu group, k = 20: ordinals 91 to 94, bound in bindValues at parameters 92 to 95 and read
         * at cursor offsets 91 to 94.
         */
        public final static Property EquationVuFlag = new Property(91, Integer.class, "equationVuFlag", false, "EQUATION_VU_FLAG");
        public final static Property EquationVuDesc = new Property(92, String.class, "equationVuDesc", false, "EQUATION_VU_DESC");
        public final static Property EquationVuDefVal = new Property(93, Double.class, "equationVuDefVal", false, "EQUATION_VU_DEF_VAL");
        public final static Property EquationVuLastVal = new Property(94, Double.class, "equationVuLastVal", false, "EQUATION_VU_LAST_VAL");
        public final static Property EquationVvFlag = new Property(95, Integer.class, "equationVvFlag", false, "EQUATION_VV_FLAG");
        public final static Property EquationVvDesc = new Property(96, String.class, "equationVvDesc", false, "EQUATION_VV_DESC");
        public final static Property EquationVvDefVal = new Property(97, Double.class, "equationVvDefVal", false, "EQUATION_VV_DEF_VAL");
        public final static Property EquationVvLastVal = new Property(98, Double.class, "equationVvLastVal", false, "EQUATION_VV_LAST_VAL");
        public final static Property EquationVwFlag = new Property(99, Integer.class, "equationVwFlag", false, "EQUATION_VW_FLAG");
        public final static Property EquationVwDesc = new Property(100, String.class, "equationVwDesc", false, "EQUATION_VW_DESC");
        public final static Property EquationVwDefVal = new Property(101, Double.class, "equationVwDefVal", false, "EQUATION_VW_DEF_VAL");
        public final static Property EquationVwLastVal = new Property(102, Double.class, "equationVwLastVal", false, "EQUATION_VW_LAST_VAL");
        public final static Property EquationVxFlag = new Property(103, Integer.class, "equationVxFlag", false, "EQUATION_VX_FLAG");
        public final static Property EquationVxDesc = new Property(104, String.class, "equationVxDesc", false, "EQUATION_VX_DESC");
        public final static Property EquationVxDefVal = new Property(105, Double.class, "equationVxDefVal", false, "EQUATION_VX_DEF_VAL");
        public final static Property EquationVxLastVal = new Property(106, Double.class, "equationVxLastVal", false, "EQUATION_VX_LAST_VAL");
        public final static Property EquationVyFlag = new Property(107, Integer.class, "equationVyFlag", false, "EQUATION_VY_FLAG");
        public final static Property EquationVyDesc = new Property(108, String.class, "equationVyDesc", false, "EQUATION_VY_DESC");
        public final static Property EquationVyDefVal = new Property(109, Double.class, "equationVyDefVal", false, "EQUATION_VY_DEF_VAL");
        public final static Property EquationVyLastVal = new Property(110, Double.class, "equationVyLastVal", false, "EQUATION_VY_LAST_VAL");
        /**
         * Vz closes the list with ordinals 111 to 114, so the table has 115 columns in all. A new
         * field would take ordinal 115 and would need matching entries in createTable, bindValues,
         * both readEntity methods and the Equation constructor.
         */
        public final static Property EquationVzFlag = new Property(111, Integer.class, "equationVzFlag", false, "EQUATION_VZ_FLAG");
        public final static Property EquationVzDesc = new Property(112, String.class, "equationVzDesc", false, "EQUATION_VZ_DESC");
        public final static Property EquationVzDefVal = new Property(113, Double.class, "equationVzDefVal", false, "EQUATION_VZ_DEF_VAL");
        public final static Property EquationVzLastVal = new Property(114, Double.class, "equationVzLastVal", false, "EQUATION_VZ_LAST_VAL");
    };

    /**
     * Builds the DAO from its configuration alone, with no DaoSession attached.
     */
    public EquationDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO on behalf of a DaoSession, passing the session to the base class together
     * with the configuration.
     */
    public EquationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS and leaves an
        // existing EQUATION table as it is, whatever its columns. When it is false, an existing
        // table makes the statement throw. The trailing space keeps the keyword apart from the
        // quoted table name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in Properties ordinal order, which is what lets bindValues and
        // readEntity address them by position. Flags and the last-used date are INTEGER, texts are
        // TEXT, and the DefVal/LastVal pairs are REAL. Only _ID has a constraint, so every other
        // column accepts NULL. AUTOINCREMENT makes SQLite give each new row an id larger than any
        // this table has ever held, even after rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "'EQUATION' (" + //
                "'_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "'EQUATION_STRING' TEXT," + // 1: equationString
                "'EQUATION_NAME' TEXT," + // 2: equationName
                "'EQUATION_LONG_DESC' TEXT," + // 3: equationLongDesc
                "'EQUATION_TAG' TEXT," + // 4: equationTag
                "'EQUATION_CREATOR' TEXT," + // 5: equationCreator
                "'EQUATION_FAVORITE_FLAG' INTEGER," + // 6: equationFavoriteFlag
                "'EQUATION_LAST_USED_DATE' INTEGER," + // 7: equationLastUsedDate
                "'EQUATION_RESULT_SYMBOL' TEXT," + // 8: equationResultSymbol
                "'EQUATION_RESULT_DESC' TEXT," + // 9: equationResultDesc
                "'EQUATION_LANGUAGE' TEXT," + // 10: equationLanguage
                "'EQUATION_VA_FLAG' INTEGER," + // 11: equationVaFlag
                "'EQUATION_VA_DESC' TEXT," + // 12: equationVaDesc
                "'EQUATION_VA_DEF_VAL' REAL," + // 13: equationVaDefVal
                "'EQUATION_VA_LAST_VAL' REAL," + // 14: equationVaLastVal
                "'EQUATION_VB_FLAG' INTEGER," + // 15: equationVbFlag
                "'EQUATION_VB_DESC' TEXT," + // 16: equationVbDesc
                "'EQUATION_VB_DEF_VAL' REAL," + // 17: equationVbDefVal
                "'EQUATION_VB_LAST_VAL' REAL," + // 18: equationVbLastVal
                "'EQUATION_VC_FLAG' INTEGER," + // 19: equationVcFlag
                "'EQUATION_VC_DESC' TEXT," + // 20: equationVcDesc
                "'EQUATION_VC_DEF_VAL' REAL," + // 21: equationVcDefVal
                "'EQUATION_VC_LAST_VAL' REAL," + // 22: equationVcLastVal
                "'EQUATION_VD_FLAG' INTEGER," + // 23: equationVdFlag
                "'EQUATION_VD_DESC' TEXT," + // 24: equationVdDesc
                "'EQUATION_VD_DEF_VAL' REAL," + // 25: equationVdDefVal
                "'EQUATION_VD_LAST_VAL' REAL," + // 26: equationVdLastVal
                "'EQUATION_VE_FLAG' INTEGER," + // 27: equationVeFlag
                "'EQUATION_VE_DESC' TEXT," + // 28: equationVeDesc
                "'EQUATION_VE_DEF_VAL' REAL," + // 29: equationVeDefVal
                "'EQUATION_VE_LAST_VAL' REAL," + // 30: equationVeLastVal
                "'EQUATION_VF_FLAG' INTEGER," + // 31: equationVfFlag
                "'EQUATION_VF_DESC' TEXT," + // 32: equationVfDesc
                "'EQUATION_VF_DEF_VAL' REAL," + // 33: equationVfDefVal
                "'EQUATION_VF_LAST_VAL' REAL," + // 34: equationVfLastVal
                "'EQUATION_VG_FLAG' INTEGER," + // 35: equationVgFlag
                "'EQUATION_VG_DESC' TEXT," + // 36: equationVgDesc
                "'EQUATION_VG_DEF_VAL' REAL," + // 37: equationVgDefVal
                "'EQUATION_VG_LAST_VAL' REAL," + // 38: equationVgLastVal
                "'EQUATION_VH_FLAG' INTEGER," + // 39: equationVhFlag
                "'EQUATION_VH_DESC' TEXT," + // 40: equationVhDesc
                "'EQUATION_VH_DEF_VAL' REAL," + // 41: equationVhDefVal
                "'EQUATION_VH_LAST_VAL' REAL," + // 42: equationVhLastVal
                "'EQUATION_VI_FLAG' INTEGER," + // 43: equationViFlag
                "'EQUATION_VI_DESC' TEXT," + // 44: equationViDesc
                "'EQUATION_VI_DEF_VAL' REAL," + // 45: equationViDefVal
                "'EQUATION_VI_LAST_VAL' REAL," + // 46: equationViLastVal
                "'EQUATION_VJ_FLAG' INTEGER," + // 47: equationVjFlag
                "'EQUATION_VJ_DESC' TEXT," + // 48: equationVjDesc
                "'EQUATION_VJ_DEF_VAL' REAL," + // 49: equationVjDefVal
                "'EQUATION_VJ_LAST_VAL' REAL," + // 50: equationVjLastVal
                "'EQUATION_VK_FLAG' INTEGER," + // 51: equationVkFlag
                "'EQUATION_VK_DESC' TEXT," + // 52: equationVkDesc
                "'EQUATION_VK_DEF_VAL' REAL," + // 53: equationVkDefVal
                "'EQUATION_VK_LAST_VAL' REAL," + // 54: equationVkLastVal
                "'EQUATION_VL_FLAG' INTEGER," + // 55: equationVlFlag
                "'EQUATION_VL_DESC' TEXT," + // 56: equationVlDesc
                "'EQUATION_VL_DEF_VAL' REAL," + // 57: equationVlDefVal
                "'EQUATION_VL_LAST_VAL' REAL," + // 58: equationVlLastVal
                "'EQUATION_VM_FLAG' INTEGER," + // 59: equationVmFlag
                "'EQUATION_VM_DESC' TEXT," + // 60: equationVmDesc
                "'EQUATION_VM_DEF_VAL' REAL," + // 61: equationVmDefVal
                "'EQUATION_VM_LAST_VAL' REAL," + // 62: equationVmLastVal
                "'EQUATION_VN_FLAG' INTEGER," + // 63: equationVnFlag
                "'EQUATION_VN_DESC' TEXT," + // 64: equationVnDesc
                "'EQUATION_VN_DEF_VAL' REAL," + // 65: equationVnDefVal
                "'EQUATION_VN_LAST_VAL' REAL," + // 66: equationVnLastVal
                "'EQUATION_VO_FLAG' INTEGER," + // 67: equationVoFlag
                "'EQUATION_VO_DESC' TEXT," + // 68: equationVoDesc
                "'EQUATION_VO_DEF_VAL' REAL," + // 69: equationVoDefVal
                "'EQUATION_VO_LAST_VAL' REAL," + // 70: equationVoLastVal
                "'EQUATION_VP_FLAG' INTEGER," + // 71: equationVpFlag
                "'EQUATION_VP_DESC' TEXT," + // 72: equationVpDesc
                "'EQUATION_VP_DEF_VAL' REAL," + // 73: equationVpDefVal
                "'EQUATION_VP_LAST_VAL' REAL," + // 74: equationVpLastVal
                "'EQUATION_VQ_FLAG' INTEGER," + // 75: equationVqFlag
                "'EQUATION_VQ_DESC' TEXT," + // 76: equationVqDesc
                "'EQUATION_VQ_DEF_VAL' REAL," + // 77: equationVqDefVal
                "'EQUATION_VQ_LAST_VAL' REAL," + // 78: equationVqLastVal
                "'EQUATION_VR_FLAG' INTEGER," + // 79: equationVrFlag
                "'EQUATION_VR_DESC' TEXT," + // 80: equationVrDesc
                "'EQUATION_VR_DEF_VAL' REAL," + // 81: equationVrDefVal
                "'EQUATION_VR_LAST_VAL' REAL," + // 82: equationVrLastVal
                "'EQUATION_VS_FLAG' INTEGER," + // 83: equationVsFlag
                "'EQUATION_VS_DESC' TEXT," + // 84: equationVsDesc
                "'EQUATION_VS_DEF_VAL' REAL," + // 85: equationVsDefVal
                "'EQUATION_VS_LAST_VAL' REAL," + // 86: equationVsLastVal
                "'EQUATION_VT_FLAG' INTEGER," + // 87: equationVtFlag
                "'EQUATION_VT_DESC' TEXT," + // 88: equationVtDesc
                "'EQUATION_VT_DEF_VAL' REAL," + // 89: equationVtDefVal
                "'EQUATION_VT_LAST_VAL' REAL," + // 90: equationVtLastVal
                "'EQUATION_VU_FLAG' INTEGER," + // 91: equationVuFlag
                "'EQUATION_VU_DESC' TEXT," + // 92: equationVuDesc
                "'EQUATION_VU_DEF_VAL' REAL," + // 93: equationVuDefVal
                "'EQUATION_VU_LAST_VAL' REAL," + // 94: equationVuLastVal
                "'EQUATION_VV_FLAG' INTEGER," + // 95: equationVvFlag
                "'EQUATION_VV_DESC' TEXT," + // 96: equationVvDesc
                "'EQUATION_VV_DEF_VAL' REAL," + // 97: equationVvDefVal
                "'EQUATION_VV_LAST_VAL' REAL," + // 98: equationVvLastVal
                "'EQUATION_VW_FLAG' INTEGER," + // 99: equationVwFlag
                "'EQUATION_VW_DESC' TEXT," + // 100: equationVwDesc
                "'EQUATION_VW_DEF_VAL' REAL," + // 101: equationVwDefVal
                "'EQUATION_VW_LAST_VAL' REAL," + // 102: equationVwLastVal
                "'EQUATION_VX_FLAG' INTEGER," + // 103: equationVxFlag
                "'EQUATION_VX_DESC' TEXT," + // 104: equationVxDesc
                "'EQUATION_VX_DEF_VAL' REAL," + // 105: equationVxDefVal
                "'EQUATION_VX_LAST_VAL' REAL," + // 106: equationVxLastVal
                "'EQUATION_VY_FLAG' INTEGER," + // 107: equationVyFlag
                "'EQUATION_VY_DESC' TEXT," + // 108: equationVyDesc
                "'EQUATION_VY_DEF_VAL' REAL," + // 109: equationVyDefVal
                "'EQUATION_VY_LAST_VAL' REAL," + // 110: equationVyLastVal
                "'EQUATION_VZ_FLAG' INTEGER," + // 111: equationVzFlag
                "'EQUATION_VZ_DESC' TEXT," + // 112: equationVzDesc
                "'EQUATION_VZ_DEF_VAL' REAL," + // 113: equationVzDefVal
                "'EQUATION_VZ_LAST_VAL' REAL);"); // 114: equationVzLastVal
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Removes the table along with every equation row in it. With ifExists false a missing
        // table raises an error, and with true the statement does nothing; DaoMaster.dropAllTables
        // calls this before the schema is rebuilt.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EQUATION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Equation entity) {
        // Resets every parameter to NULL first. Each field below is bound only when it is
        // non-null, so without this reset a null field would keep whatever value was last bound to
        // that index on the same statement, carrying data over from an entity written earlier.
        stmt.clearBindings();
 
        // Parameter indexes start at 1 while ordinals start at 0, so each field binds at ordinal +
        // 1, and _id (ordinal 0) goes to 1. A null _id leaves parameter 1 NULL; on insert, SQLite
        // then picks the row id itself for the INTEGER PRIMARY KEY column.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        // Text fields use bindString. An empty string is bound as a value and stays distinct from
        // NULL, which only a null field produces.
        String equationString = entity.getEquationString();
        if (equationString != null) {
            stmt.bindString(2, equationString);
        }
 
        String equationName = entity.getEquationName();
        if (equationName != null) {
            stmt.bindString(3, equationName);
        }
 
        String equationLongDesc = entity.getEquationLongDesc();
        if (equationLongDesc != null) {
            stmt.bindString(4, equationLongDesc);
        }
 
        String equationTag = entity.getEquationTag();
        if (equationTag != null) {
            stmt.bindString(5, equationTag);
        }
 
        String equationCreator = entity.getEquationCreator();
        if (equationCreator != null) {
            stmt.bindString(6, equationCreator);
        }
 
        // Flag values are Integer, widened to long by bindLong and read back with getInt, so any
        // Integer written here returns unchanged.
        Integer equationFavoriteFlag = entity.getEquationFavoriteFlag();
        if (equationFavoriteFlag != null) {
            stmt.bindLong(7, equationFavoriteFlag);
        }
 
        java.util.Date equationLastUsedDate = entity.getEquationLastUsedDate();
        if (equationLastUsedDate != null) {
            // Stored as getTime(), the milliseconds since the epoch. A Date whose getTime() is
            // 1500 is written as 1500, and readEntity rebuilds it with new Date(1500), so the
            // round trip is exact to the millisecond.
            stmt.bindLong(8, equationLastUsedDate.getTime());
        }
 
        String equationResultSymbol = entity.getEquationResultSymbol();
        if (equationResultSymbol != null) {
            stmt.bindString(9, equationResultSymbol);
        }
 
        String equationResultDesc = entity.getEquationResultDesc();
        if (equationResultDesc != null) {
            stmt.bindString(10, equationResultDesc);
        }
 
        String equationLanguage = entity.getEquationLanguage();
        if (equationLanguage != null) {
            stmt.bindString(11, equationLanguage);
        }
 
        // First of the 26 four-field groups, bound at parameters 12 to 15 (ordinals 11 to 14, plus
        // one). Each later group moves all four indexes up by 4, so Vb uses 16 to 19.
        Integer equationVaFlag = entity.getEquationVaFlag();
        if (equationVaFlag != null) {
            stmt.bindLong(12, equationVaFlag);
        }
 
        // Each group's Desc binds at the flag's index + 1, here 13, with bindString to match its
        // TEXT column.
        String equationVaDesc = entity.getEquationVaDesc();
        if (equationVaDesc != null) {
            stmt.bindString(13, equationVaDesc);
        }
 
        Double equationVaDefVal = entity.getEquationVaDefVal();
        if (equationVaDefVal != null) {
            // DefVal and LastVal use bindDouble to match their REAL columns; a null Double is
            // skipped, which leaves the NULL set by clearBindings in place.
            stmt.bindDouble(14, equationVaDefVal);
        }
 
        Double equationVaLastVal = entity.getEquationVaLastVal();
        if (equationVaLastVal != null) {
            stmt.bindDouble(15, equationVaLastVal);
        }
 
        // Vb starts at parameter 16 = 12 + 4. The Flag, Desc, DefVal, LastVal order inside a group
        // is the same for all 26 groups and has to match the column order in createTable.
        Integer equationVbFlag = entity.getEquationVbFlag();
        if (equationVbFlag != null) {
            stmt.bindLong(16, equationVbFlag);
        }
 
        String equationVbDesc = entity.getEquationVbDesc();
        if (equationVbDesc != null) {
            stmt.bindString(17, equationVbDesc);
        }
 
        Double equationVbDefVal = entity.getEquationVbDefVal();
        if (equationVbDefVal != null) {
            stmt.bindDouble(18, equationVbDefVal);
        }
 
        Double equationVbLastVal = entity.getEquationVbLastVal();
        if (equationVbLastVal != null) {
            stmt.bindDouble(19, equationVbLastVal);
        }
 
        Integer equationVcFlag = entity.getEquationVcFlag();
        if (equationVcFlag != null) {
            stmt.bindLong(20, equationVcFlag);
        }
 
        String equationVcDesc = entity.getEquationVcDesc();
        if (equationVcDesc != null) {
            stmt.bindString(21, equationVcDesc);
        }
 
        Double equationVcDefVal = entity.getEquationVcDefVal();
        if (equationVcDefVal != null) {
            stmt.bindDouble(22, equationVcDefVal);
        }
 
        Double equationVcLastVal = entity.getEquationVcLastVal();
        if (equationVcLastVal != null) {
            stmt.bindDouble(23, equationVcLastVal);
        }
 
        Integer equationVdFlag = entity.getEquationVdFlag();
        if (equationVdFlag != null) {
            stmt.bindLong(24, equationVdFlag);
        }
 
        String equationVdDesc = entity.getEquationVdDesc();
        if (equationVdDesc != null) {
            stmt.bindString(25, equationVdDesc);
        }
 
        Double equationVdDefVal = entity.getEquationVdDefVal();
        if (equationVdDefVal != null) {
            stmt.bindDouble(26, equationVdDefVal);
        }
 
        Double equationVdLastVal = entity.getEquationVdLastVal();
        if (equationVdLastVal != null) {
            stmt.bindDouble(27, equationVdLastVal);
        }
 
        Integer equationVeFlag = entity.getEquationVeFlag();
        if (equationVeFlag != null) {
            stmt.bindLong(28, equationVeFlag);
        }
 
        String equationVeDesc = entity.getEquationVeDesc();
        if (equationVeDesc != null) {
            stmt.bindString(29, equationVeDesc);
        }
 
        Double equationVeDefVal = entity.getEquationVeDefVal();
        if (equationVeDefVal != null) {
            stmt.bindDouble(30, equationVeDefVal);
        }
 
        Double equationVeLastVal = entity.getEquationVeLastVal();
        if (equationVeLastVal != null) {
            stmt.bindDouble(31, equationVeLastVal);
        }
 
        // Vf group: the flag's ordinal is 31, so its parameters are 32 to 35. In every bind call
        // the index must equal the ordinal of that same field plus one, or the value is stored in
        // a different column.
        Integer equationVfFlag = entity.getEquationVfFlag();
        if (equationVfFlag != null) {
            stmt.bindLong(32, equationVfFlag);
        }
 
        String equationVfDesc = entity.getEquationVfDesc();
        if (equationVfDesc != null) {
            stmt.bindString(33, equationVfDesc);
        }
 
        Double equationVfDefVal = entity.getEquationVfDefVal();
        if (equationVfDefVal != null) {
            stmt.bindDouble(34, equationVfDefVal);
        }
 
        Double equationVfLastVal = entity.getEquationVfLastVal();
        if (equationVfLastVal != null) {
            stmt.bindDouble(35, equationVfLastVal);
        }
 
        Integer equationVgFlag = entity.getEquationVgFlag();
        if (equationVgFlag != null) {
            stmt.bindLong(36, equationVgFlag);
        }
 
        String equationVgDesc = entity.getEquationVgDesc();
        if (equationVgDesc != null) {
            stmt.bindString(37, equationVgDesc);
        }
 
        Double equationVgDefVal = entity.getEquationVgDefVal();
        if (equationVgDefVal != null) {
            stmt.bindDouble(38, equationVgDefVal);
        }
 
        Double equationVgLastVal = entity.getEquationVgLastVal();
        if (equationVgLastVal != null) {
            stmt.bindDouble(39, equationVgLastVal);
        }
 
        // Vh group, k = 7: ordinals 39 to 42, bound at parameters 40 to 43.
        Integer equationVhFlag = entity.getEquationVhFlag();
        if (equationVhFlag != null) {
            stmt.bindLong(40, equationVhFlag);
        }
 
        String equationVhDesc = entity.getEquationVhDesc();
        if (equationVhDesc != null) {
            stmt.bindString(41, equationVhDesc);
        }
 
        Double equationVhDefVal = entity.getEquationVhDefVal();
        if (equationVhDefVal != null) {
            stmt.bindDouble(42, equationVhDefVal);
        }
 
        Double equationVhLastVal = entity.getEquationVhLastVal();
        if (equationVhLastVal != null) {
            stmt.bindDouble(43, equationVhLastVal);
        }
 
        Integer equationViFlag = entity.getEquationViFlag();
        if (equationViFlag != null) {
            stmt.bindLong(44, equationViFlag);
        }
 
        String equationViDesc = entity.getEquationViDesc();
        if (equationViDesc != null) {
            stmt.bindString(45, equationViDesc);
        }
 
        Double equationViDefVal = entity.getEquationViDefVal();
        if (equationViDefVal != null) {
            stmt.bindDouble(46, equationViDefVal);
        }
 
        Double equationViLastVal = entity.getEquationViLastVal();
        if (equationViLastVal != null) {
            stmt.bindDouble(47, equationViLastVal);
        }
 
        Integer equationVjFlag = entity.getEquationVjFlag();
        if (equationVjFlag != null) {
            stmt.bindLong(48, equationVjFlag);
        }
 
        String equationVjDesc = entity.getEquationVjDesc();
        if (equationVjDesc != null) {
            stmt.bindString(49, equationVjDesc);
        }
 
        Double equationVjDefVal = entity.getEquationVjDefVal();
        if (equationVjDefVal != null) {
            stmt.bindDouble(50, equationVjDefVal);
        }
 
        Double equationVjLastVal = entity.getEquationVjLastVal();
        if (equationVjLastVal != null) {
            stmt.bindDouble(51, equationVjLastVal);
        }
 
        // Vk group, k = 10: 11 + 40 = 51 is the flag's ordinal, which gives parameters 52, 53, 54
        // and 55.
        Integer equationVkFlag = entity.getEquationVkFlag();
        if (equationVkFlag != null) {
            stmt.bindLong(52, equationVkFlag);
        }
 
        String equationVkDesc = entity.getEquationVkDesc();
        if (equationVkDesc != null) {
            stmt.bindString(53, equationVkDesc);
        }
 
        Double equationVkDefVal = entity.getEquationVkDefVal();
        if (equationVkDefVal != null) {
            stmt.bindDouble(54, equationVkDefVal);
        }
 
        Double equationVkLastVal = entity.getEquationVkLastVal();
        if (equationVkLastVal != null) {
            stmt.bindDouble(55, equationVkLastVal);
        }
 
        Integer equationVlFlag = entity.getEquationVlFlag();
        if (equationVlFlag != null) {
            stmt.bindLong(56, equationVlFlag);
        }
 
        String equationVlDesc = entity.getEquationVlDesc();
        if (equationVlDesc != null) {
            stmt.bindString(57, equationVlDesc);
        }
 
        Double equationVlDefVal = entity.getEquationVlDefVal();
        if (equationVlDefVal != null) {
            stmt.bindDouble(58, equationVlDefVal);
        }
 
        Double equationVlLastVal = entity.getEquationVlLastVal();
        if (equationVlLastVal != null) {
            stmt.bindDouble(59, equationVlLastVal);
        }
 
        Integer equationVmFlag = entity.getEquationVmFlag();
        if (equationVmFlag != null) {
            stmt.bindLong(60, equationVmFlag);
        }
 
        String equationVmDesc = entity.getEquationVmDesc();
        if (equationVmDesc != null) {
            stmt.bindString(61, equationVmDesc);
        }
 
        Double equationVmDefVal = entity.getEquationVmDefVal();
        if (equationVmDefVal != null) {
            stmt.bindDouble(62, equationVmDefVal);
        }
 
        Double equationVmLastVal = entity.getEquationVmLastVal();
        if (equationVmLastVal != null) {
            stmt.bindDouble(63, equationVmLastVal);
        }
 
        // Vn group: parameters 64 to 67, matching the ordinals 63 to 66 declared in Properties.
        Integer equationVnFlag = entity.getEquationVnFlag();
        if (equationVnFlag != null) {
            stmt.bindLong(64, equationVnFlag);
        }
 
        String equationVnDesc = entity.getEquationVnDesc();
        if (equationVnDesc != null) {
            stmt.bindString(65, equationVnDesc);
        }
 
        Double equationVnDefVal = entity.getEquationVnDefVal();
        if (equationVnDefVal != null) {
            stmt.bindDouble(66, equationVnDefVal);
        }
 
        Double equationVnLastVal = entity.getEquationVnLastVal();
        if (equationVnLastVal != null) {
            stmt.bindDouble(67, equationVnLastVal);
        }
 
        Integer equationVoFlag = entity.getEquationVoFlag();
        if (equationVoFlag != null) {
            stmt.bindLong(68, equationVoFlag);
        }
 
        String equationVoDesc = entity.getEquationVoDesc();
        if (equationVoDesc != null) {
            stmt.bindString(69, equationVoDesc);
        }
 
        Double equationVoDefVal = entity.getEquationVoDefVal();
        if (equationVoDefVal != null) {
            stmt.bindDouble(70, equationVoDefVal);
        }
 
        Double equationVoLastVal = entity.getEquationVoLastVal();
        if (equationVoLastVal != null) {
            stmt.bindDouble(71, equationVoLastVal);
        }
 
        // Vp group, k = 15: the flag's ordinal is 71, so the parameters are 72 to 75.
        Integer equationVpFlag = entity.getEquationVpFlag();
        if (equationVpFlag != null) {
            stmt.bindLong(72, equationVpFlag);
        }
 
        String equationVpDesc = entity.getEquationVpDesc();
        if (equationVpDesc != null) {
            stmt.bindString(73, equationVpDesc);
        }
 
        Double equationVpDefVal = entity.getEquationVpDefVal();
        if (equationVpDefVal != null) {
            stmt.bindDouble(74, equationVpDefVal);
        }
 
        Double equationVpLastVal = entity.getEquationVpLastVal();
        if (equationVpLastVal != null) {
            stmt.bindDouble(75, equationVpLastVal);
        }
 
        Integer equationVqFlag = entity.getEquationVqFlag();
        if (equationVqFlag != null) {
            stmt.bindLong(76, equationVqFlag);
        }
 
        String equationVqDesc = entity.getEquationVqDesc();
        if (equationVqDesc != null) {
            stmt.bindString(77, equationVqDesc);
        }
 
        Double equationVqDefVal = entity.getEquationVqDefVal();
        if (equationVqDefVal != null) {
            stmt.bindDouble(78, equationVqDefVal);
        }
 
        Double equationVqLastVal = entity.getEquationVqLastVal();
        if (equationVqLastVal != null) {
            stmt.bindDouble(79, equationVqLastVal);
        }
 
        Integer equationVrFlag = entity.getEquationVrFlag();
        if (equationVrFlag != null) {
            stmt.bindLong(80, equationVrFlag);
        }
 
        String equationVrDesc = entity.getEquationVrDesc();
        if (equationVrDesc != null) {
            stmt.bindString(81, equationVrDesc);
        }
 
        Double equationVrDefVal = entity.getEquationVrDefVal();
        if (equationVrDefVal != null) {
            stmt.bindDouble(82, equationVrDefVal);
        }
 
        Double equationVrLastVal = entity.getEquationVrLastVal();
        if (equationVrLastVal != null) {
            stmt.bindDouble(83, equationVrLastVal);
        }
 
        // Vs group, k = 18: 11 + 72 = 83 is the flag's ordinal, so the flag binds at parameter 84
        // and LastVal at 87.
        Integer equationVsFlag = entity.getEquationVsFlag();
        if (equationVsFlag != null) {
            stmt.bindLong(84, equationVsFlag);
        }
 
        String equationVsDesc = entity.getEquationVsDesc();
        if (equationVsDesc != null) {
            stmt.bindString(85, equationVsDesc);
        }
 
        Double equationVsDefVal = entity.getEquationVsDefVal();
        if (equationVsDefVal != null) {
            stmt.bindDouble(86, equationVsDefVal);
        }
 
        Double equationVsLastVal = entity.getEquationVsLastVal();
        if (equationVsLastVal != null) {
            stmt.bindDouble(87, equationVsLastVal);
        }
 
        Integer equationVtFlag = entity.getEquationVtFlag();
        if (equationVtFlag != null) {
            stmt.bindLong(88, equationVtFlag);
        }
 
        String equationVtDesc = entity.getEquationVtDesc();
        if (equationVtDesc != null) {
            stmt.bindString(89, equationVtDesc);
        }
 
        Double equationVtDefVal = entity.getEquationVtDefVal();
        if (equationVtDefVal != null) {
            stmt.bindDouble(90, equationVtDefVal);
        }
 
        Double equationVtLastVal = entity.getEquationVtLastVal();
        if (equationVtLastVal != null) {
            stmt.bindDouble(91, equationVtLastVal);
        }
 
        // Vu group, k = 20: parameters 92 to 95.
        Integer equationVuFlag = entity.getEquationVuFlag();
        if (equationVuFlag != null) {
            stmt.bindLong(92, equationVuFlag);
        }
 
        String equationVuDesc = entity.getEquationVuDesc();
        if (equationVuDesc != null) {
            stmt.bindString(93, equationVuDesc);
        }
 
        Double equationVuDefVal = entity.getEquationVuDefVal();
        if (equationVuDefVal != null) {
            stmt.bindDouble(94, equationVuDefVal);
        }
 
        Double equationVuLastVal = entity.getEquationVuLastVal();
        if (equationVuLastVal != null) {
            stmt.bindDouble(95, equationVuLastVal);
        }
 
        Integer equationVvFlag = entity.getEquationVvFlag();
        if (equationVvFlag != null) {
            stmt.bindLong(96, equationVvFlag);
        }
 
        String equationVvDesc = entity.getEquationVvDesc();
        if (equationVvDesc != null) {
            stmt.bindString(97, equationVvDesc);
        }
 
        Double equationVvDefVal = entity.getEquationVvDefVal();
        if (equationVvDefVal != null) {
            stmt.bindDouble(98, equationVvDefVal);
        }
 
        Double equationVvLastVal = entity.getEquationVvLastVal();
        if (equationVvLastVal != null) {
            stmt.bindDouble(99, equationVvLastVal);
        }
 
        Integer equationVwFlag = entity.getEquationVwFlag();
        if (equationVwFlag != null) {
            stmt.bindLong(100, equationVwFlag);
        }
 
        String equationVwDesc = entity.getEquationVwDesc();
        if (equationVwDesc != null) {
            stmt.bindString(101, equationVwDesc);
        }
 
        Double equationVwDefVal = entity.getEquationVwDefVal();
        if (equationVwDefVal != null) {
            stmt.bindDouble(102, equationVwDefVal);
        }
 
        Double equationVwLastVal = entity.getEquationVwLastVal();
        if (equationVwLastVal != null) {
            stmt.bindDouble(103, equationVwLastVal);
        }
 
        // Vx group, k = 23: the flag's ordinal is 103, so the parameters are 104 to 107.
        Integer equationVxFlag = entity.getEquationVxFlag();
        if (equationVxFlag != null) {
            stmt.bindLong(104, equationVxFlag);
        }
 
        String equationVxDesc = entity.getEquationVxDesc();
        if (equationVxDesc != null) {
            stmt.bindString(105, equationVxDesc);
        }
 
        Double equationVxDefVal = entity.getEquationVxDefVal();
        if (equationVxDefVal != null) {
            stmt.bindDouble(106, equationVxDefVal);
        }
 
        Double equationVxLastVal = entity.getEquationVxLastVal();
        if (equationVxLastVal != null) {
            stmt.bindDouble(107, equationVxLastVal);
        }
 
        Integer equationVyFlag = entity.getEquationVyFlag();
        if (equationVyFlag != null) {
            stmt.bindLong(108, equationVyFlag);
        }
 
        String equationVyDesc = entity.getEquationVyDesc();
        if (equationVyDesc != null) {
            stmt.bindString(109, equationVyDesc);
        }
 
        Double equationVyDefVal = entity.getEquationVyDefVal();
        if (equationVyDefVal != null) {
            stmt.bindDouble(110, equationVyDefVal);
        }
 
        Double equationVyLastVal = entity.getEquationVyLastVal();
        if (equationVyLastVal != null) {
            stmt.bindDouble(111, equationVyLastVal);
        }
 
        // Last group, Vz: parameters 112 to 115, matching ordinals 111 to 114.
        Integer equationVzFlag = entity.getEquationVzFlag();
        if (equationVzFlag != null) {
            stmt.bindLong(112, equationVzFlag);
        }
 
        String equationVzDesc = entity.getEquationVzDesc();
        if (equationVzDesc != null) {
            stmt.bindString(113, equationVzDesc);
        }
 
        Double equationVzDefVal = entity.getEquationVzDefVal();
        if (equationVzDefVal != null) {
            stmt.bindDouble(114, equationVzDefVal);
        }
 
        Double equationVzLastVal = entity.getEquationVzLastVal();
        if (equationVzLastVal != null) {
            // Index 115 is the highest parameter, one for each of the table's 115 columns, so the
            // statement being filled must have 115 placeholders in column order.
            stmt.bindDouble(115, equationVzLastVal);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset + 0. The isNull check turns a
        // NULL key into null instead of whatever getLong returns for NULL, so a row without a key
        // is not given a numeric id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Equation readEntity(Cursor cursor, int offset) {
        // Builds a new Equation from 115 consecutive cursor columns starting at offset, passing
        // the values in the constructor's parameter order, which must match the ordinals. The
        // offset lets this entity's columns follow other columns in the same row. Each column is
        // checked with isNull first because getInt, getLong and getDouble return primitives, so an
        // empty column stays null in the entity instead of becoming a number.
        Equation entity = new Equation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // equationString
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // equationName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // equationLongDesc
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // equationTag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // equationCreator
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // equationFavoriteFlag
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // equationLastUsedDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // equationResultSymbol
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // equationResultDesc
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // equationLanguage
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // equationVaFlag
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // equationVaDesc
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // equationVaDefVal
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // equationVaLastVal
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // equationVbFlag
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // equationVbDesc
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // equationVbDefVal
            cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // equationVbLastVal
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // equationVcFlag
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // equationVcDesc
            cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21), // equationVcDefVal
            cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22), // equationVcLastVal
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // equationVdFlag
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // equationVdDesc
            cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25), // equationVdDefVal
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26), // equationVdLastVal
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // equationVeFlag
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // equationVeDesc
            cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29), // equationVeDefVal
            cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30), // equationVeLastVal
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // equationVfFlag
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // equationVfDesc
            cursor.isNull(offset + 33) ? null : cursor.getDouble(offset + 33), // equationVfDefVal
            cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34), // equationVfLastVal
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // equationVgFlag
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // equationVgDesc
            cursor.isNull(offset + 37) ? null : cursor.getDouble(offset + 37), // equationVgDefVal
            cursor.isNull(offset + 38) ? null : cursor.getDouble(offset + 38), // equationVgLastVal
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // equationVhFlag
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // equationVhDesc
            cursor.isNull(offset + 41) ? null : cursor.getDouble(offset + 41), // equationVhDefVal
            cursor.isNull(offset + 42) ? null : cursor.getDouble(offset + 42), // equationVhLastVal
            cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43), // equationViFlag
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // equationViDesc
            cursor.isNull(offset + 45) ? null : cursor.getDouble(offset + 45), // equationViDefVal
            cursor.isNull(offset + 46) ? null : cursor.getDouble(offset + 46), // equationViLastVal
            cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47), // equationVjFlag
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // equationVjDesc
            cursor.isNull(offset + 49) ? null : cursor.getDouble(offset + 49), // equationVjDefVal
            cursor.isNull(offset + 50) ? null : cursor.getDouble(offset + 50), // equationVjLastVal
            cursor.isNull(offset + 51) ? null : cursor.getInt(offset + 51), // equationVkFlag
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // equationVkDesc
            cursor.isNull(offset + 53) ? null : cursor.getDouble(offset + 53), // equationVkDefVal
            cursor.isNull(offset + 54) ? null : cursor.getDouble(offset + 54), // equationVkLastVal
            cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55), // equationVlFlag
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // equationVlDesc
            cursor.isNull(offset + 57) ? null : cursor.getDouble(offset + 57), // equationVlDefVal
            cursor.isNull(offset + 58) ? null : cursor.getDouble(offset + 58), // equationVlLastVal
            cursor.isNull(offset + 59) ? null : cursor.getInt(offset + 59), // equationVmFlag
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // equationVmDesc
            cursor.isNull(offset + 61) ? null : cursor.getDouble(offset + 61), // equationVmDefVal
            cursor.isNull(offset + 62) ? null : cursor.getDouble(offset + 62), // equationVmLastVal
            cursor.isNull(offset + 63) ? null : cursor.getInt(offset + 63), // equationVnFlag
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // equationVnDesc
            cursor.isNull(offset + 65) ? null : cursor.getDouble(offset + 65), // equationVnDefVal
            cursor.isNull(offset + 66) ? null : cursor.getDouble(offset + 66), // equationVnLastVal
            cursor.isNull(offset + 67) ? null : cursor.getInt(offset + 67), // equationVoFlag
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // equationVoDesc
            cursor.isNull(offset + 69) ? null : cursor.getDouble(offset + 69), // equationVoDefVal
            cursor.isNull(offset + 70) ? null : cursor.getDouble(offset + 70), // equationVoLastVal
            cursor.isNull(offset + 71) ? null : cursor.getInt(offset + 71), // equationVpFlag
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // equationVpDesc
            cursor.isNull(offset + 73) ? null : cursor.getDouble(offset + 73), // equationVpDefVal
            cursor.isNull(offset + 74) ? null : cursor.getDouble(offset + 74), // equationVpLastVal
            cursor.isNull(offset + 75) ? null : cursor.getInt(offset + 75), // equationVqFlag
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // equationVqDesc
            cursor.isNull(offset + 77) ? null : cursor.getDouble(offset + 77), // equationVqDefVal
            cursor.isNull(offset + 78) ? null : cursor.getDouble(offset + 78), // equationVqLastVal
            cursor.isNull(offset + 79) ? null : cursor.getInt(offset + 79), // equationVrFlag
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // equationVrDesc
            cursor.isNull(offset + 81) ? null : cursor.getDouble(offset + 81), // equationVrDefVal
            cursor.isNull(offset + 82) ? null : cursor.getDouble(offset + 82), // equationVrLastVal
            cursor.isNull(offset + 83) ? null : cursor.getInt(offset + 83), // equationVsFlag
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // equationVsDesc
            cursor.isNull(offset + 85) ? null : cursor.getDouble(offset + 85), // equationVsDefVal
            cursor.isNull(offset + 86) ? null : cursor.getDouble(offset + 86), // equationVsLastVal
            cursor.isNull(offset + 87) ? null : cursor.getInt(offset + 87), // equationVtFlag
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // equationVtDesc
            cursor.isNull(offset + 89) ? null : cursor.getDouble(offset + 89), // equationVtDefVal
            cursor.isNull(offset + 90) ? null : cursor.getDouble(offset + 90), // equationVtLastVal
            cursor.isNull(offset + 91) ? null : cursor.getInt(offset + 91), // equationVuFlag
            cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92), // equationVuDesc
            cursor.isNull(offset + 93) ? null : cursor.getDouble(offset + 93), // equationVuDefVal
            cursor.isNull(offset + 94) ? null : cursor.getDouble(offset + 94), // equationVuLastVal
            cursor.isNull(offset + 95) ? null : cursor.getInt(offset + 95), // equationVvFlag
            cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96), // equationVvDesc
            cursor.isNull(offset + 97) ? null : cursor.getDouble(offset + 97), // equationVvDefVal
            cursor.isNull(offset + 98) ? null : cursor.getDouble(offset + 98), // equationVvLastVal
            cursor.isNull(offset + 99) ? null : cursor.getInt(offset + 99), // equationVwFlag
            cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100), // equationVwDesc
            cursor.isNull(offset + 101) ? null : cursor.getDouble(offset + 101), // equationVwDefVal
            cursor.isNull(offset + 102) ? null : cursor.getDouble(offset + 102), // equationVwLastVal
            cursor.isNull(offset + 103) ? null : cursor.getInt(offset + 103), // equationVxFlag
            cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104), // equationVxDesc
            cursor.isNull(offset + 105) ? null : cursor.getDouble(offset + 105), // equationVxDefVal
            cursor.isNull(offset + 106) ? null : cursor.getDouble(offset + 106), // equationVxLastVal
            cursor.isNull(offset + 107) ? null : cursor.getInt(offset + 107), // equationVyFlag
            cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108), // equationVyDesc
            cursor.isNull(offset + 109) ? null : cursor.getDouble(offset + 109), // equationVyDefVal
            cursor.isNull(offset + 110) ? null : cursor.getDouble(offset + 110), // equationVyLastVal
            cursor.isNull(offset + 111) ? null : cursor.getInt(offset + 111), // equationVzFlag
            cursor.isNull(offset + 112) ? null : cursor.getString(offset + 112), // equationVzDesc
            cursor.isNull(offset + 113) ? null : cursor.getDouble(offset + 113), // equationVzDefVal
            cursor.isNull(offset + 114) ? null : cursor.getDouble(offset + 114) // equationVzLastVal
        );
        // Each call allocates a new Equation, so reading the same row twice through this method
        // yields two distinct objects.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Equation entity, int offset) {
        // Overwrites every field of an existing Equation from the cursor, using the same offset +
        // ordinal positions as the constructor-based readEntity, so a held object can be refreshed
        // in place. Every setter is called, so a NULL column clears its field to null rather than
        // leaving the earlier value.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Text columns go through getString, with the same isNull guard used for the numeric
        // columns.
        entity.setEquationString(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEquationName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEquationLongDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEquationTag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEquationCreator(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Flags come back through getInt; any value that bindValues wrote from an Integer fits in
        // an int.
        entity.setEquationFavoriteFlag(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        // The stored milliseconds are turned back into a Date; a NULL column gives a null field,
        // not a Date at the epoch.
        entity.setEquationLastUsedDate(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setEquationResultSymbol(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEquationResultDesc(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEquationLanguage(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Va group at offsets 11 to 14. Each later group starts four columns further on, up to Vz
        // at 111 to 114.
        entity.setEquationVaFlag(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setEquationVaDesc(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEquationVaDefVal(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setEquationVaLastVal(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setEquationVbFlag(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setEquationVbDesc(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEquationVbDefVal(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setEquationVbLastVal(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setEquationVcFlag(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setEquationVcDesc(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setEquationVcDefVal(cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21));
        entity.setEquationVcLastVal(cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22));
        entity.setEquationVdFlag(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setEquationVdDesc(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setEquationVdDefVal(cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25));
        entity.setEquationVdLastVal(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
        entity.setEquationVeFlag(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setEquationVeDesc(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setEquationVeDefVal(cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29));
        entity.setEquationVeLastVal(cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30));
        entity.setEquationVfFlag(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setEquationVfDesc(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setEquationVfDefVal(cursor.isNull(offset + 33) ? null : cursor.getDouble(offset + 33));
        entity.setEquationVfLastVal(cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34));
        // Vg group, k = 6: offsets 35 to 38, the same positions its properties declare as
        // ordinals.
        entity.setEquationVgFlag(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setEquationVgDesc(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setEquationVgDefVal(cursor.isNull(offset + 37) ? null : cursor.getDouble(offset + 37));
        entity.setEquationVgLastVal(cursor.isNull(offset + 38) ? null : cursor.getDouble(offset + 38));
        entity.setEquationVhFlag(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setEquationVhDesc(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setEquationVhDefVal(cursor.isNull(offset + 41) ? null : cursor.getDouble(offset + 41));
        entity.setEquationVhLastVal(cursor.isNull(offset + 42) ? null : cursor.getDouble(offset + 42));
        entity.setEquationViFlag(cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43));
        entity.setEquationViDesc(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setEquationViDefVal(cursor.isNull(offset + 45) ? null : cursor.getDouble(offset + 45));
        entity.setEquationViLastVal(cursor.isNull(offset + 46) ? null : cursor.getDouble(offset + 46));
        entity.setEquationVjFlag(cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47));
        entity.setEquationVjDesc(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setEquationVjDefVal(cursor.isNull(offset + 49) ? null : cursor.getDouble(offset + 49));
        entity.setEquationVjLastVal(cursor.isNull(offset + 50) ? null : cursor.getDouble(offset + 50));
        entity.setEquationVkFlag(cursor.isNull(offset + 51) ? null : cursor.getInt(offset + 51));
        entity.setEquationVkDesc(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setEquationVkDefVal(cursor.isNull(offset + 53) ? null : cursor.getDouble(offset + 53));
        entity.setEquationVkLastVal(cursor.isNull(offset + 54) ? null : cursor.getDouble(offset + 54));
        entity.setEquationVlFlag(cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55));
        entity.setEquationVlDesc(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setEquationVlDefVal(cursor.isNull(offset + 57) ? null : cursor.getDouble(offset + 57));
        entity.setEquationVlLastVal(cursor.isNull(offset + 58) ? null : cursor.getDouble(offset + 58));
        entity.setEquationVmFlag(cursor.isNull(offset + 59) ? null : cursor.getInt(offset + 59));
        // Vm group, k = 12: the flag is at 59 = 11 + 48, so Desc is read at offset + 60, followed
        // by DefVal at 61 and LastVal at 62.
        entity.setEquationVmDesc(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setEquationVmDefVal(cursor.isNull(offset + 61) ? null : cursor.getDouble(offset + 61));
        entity.setEquationVmLastVal(cursor.isNull(offset + 62) ? null : cursor.getDouble(offset + 62));
        entity.setEquationVnFlag(cursor.isNull(offset + 63) ? null : cursor.getInt(offset + 63));
        entity.setEquationVnDesc(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setEquationVnDefVal(cursor.isNull(offset + 65) ? null : cursor.getDouble(offset + 65));
        entity.setEquationVnLastVal(cursor.isNull(offset + 66) ? null : cursor.getDouble(offset + 66));
        entity.setEquationVoFlag(cursor.isNull(offset + 67) ? null : cursor.getInt(offset + 67));
        entity.setEquationVoDesc(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setEquationVoDefVal(cursor.isNull(offset + 69) ? null : cursor.getDouble(offset + 69));
        entity.setEquationVoLastVal(cursor.isNull(offset + 70) ? null : cursor.getDouble(offset + 70));
        entity.setEquationVpFlag(cursor.isNull(offset + 71) ? null : cursor.getInt(offset + 71));
        entity.setEquationVpDesc(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setEquationVpDefVal(cursor.isNull(offset + 73) ? null : cursor.getDouble(offset + 73));
        entity.setEquationVpLastVal(cursor.isNull(offset + 74) ? null : cursor.getDouble(offset + 74));
        entity.setEquationVqFlag(cursor.isNull(offset + 75) ? null : cursor.getInt(offset + 75));
        entity.setEquationVqDesc(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setEquationVqDefVal(cursor.isNull(offset + 77) ? null : cursor.getDouble(offset + 77));
        entity.setEquationVqLastVal(cursor.isNull(offset + 78) ? null : cursor.getDouble(offset + 78));
        entity.setEquationVrFlag(cursor.isNull(offset + 79) ? null : cursor.getInt(offset + 79));
        entity.setEquationVrDesc(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setEquationVrDefVal(cursor.isNull(offset + 81) ? null : cursor.getDouble(offset + 81));
        entity.setEquationVrLastVal(cursor.isNull(offset + 82) ? null : cursor.getDouble(offset + 82));
        entity.setEquationVsFlag(cursor.isNull(offset + 83) ? null : cursor.getInt(offset + 83));
        entity.setEquationVsDesc(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setEquationVsDefVal(cursor.isNull(offset + 85) ? null : cursor.getDouble(offset + 85));
        entity.setEquationVsLastVal(cursor.isNull(offset + 86) ? null : cursor.getDouble(offset + 86));
        // Vt group, k = 19: offsets 87 to 90.
        entity.setEquationVtFlag(cursor.isNull(offset + 87) ? null : cursor.getInt(offset + 87));
        entity.setEquationVtDesc(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        entity.setEquationVtDefVal(cursor.isNull(offset + 89) ? null : cursor.getDouble(offset + 89));
        entity.setEquationVtLastVal(cursor.isNull(offset + 90) ? null : cursor.getDouble(offset + 90));
        entity.setEquationVuFlag(cursor.isNull(offset + 91) ? null : cursor.getInt(offset + 91));
        entity.setEquationVuDesc(cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92));
        entity.setEquationVuDefVal(cursor.isNull(offset + 93) ? null : cursor.getDouble(offset + 93));
        entity.setEquationVuLastVal(cursor.isNull(offset + 94) ? null : cursor.getDouble(offset + 94));
        entity.setEquationVvFlag(cursor.isNull(offset + 95) ? null : cursor.getInt(offset + 95));
        entity.setEquationVvDesc(cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96));
        entity.setEquationVvDefVal(cursor.isNull(offset + 97) ? null : cursor.getDouble(offset + 97));
        entity.setEquationVvLastVal(cursor.isNull(offset + 98) ? null : cursor.getDouble(offset + 98));
        entity.setEquationVwFlag(cursor.isNull(offset + 99) ? null : cursor.getInt(offset + 99));
        entity.setEquationVwDesc(cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100));
        entity.setEquationVwDefVal(cursor.isNull(offset + 101) ? null : cursor.getDouble(offset + 101));
        entity.setEquationVwLastVal(cursor.isNull(offset + 102) ? null : cursor.getDouble(offset + 102));
        entity.setEquationVxFlag(cursor.isNull(offset + 103) ? null : cursor.getInt(offset + 103));
        entity.setEquationVxDesc(cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104));
        entity.setEquationVxDefVal(cursor.isNull(offset + 105) ? null : cursor.getDouble(offset + 105));
        entity.setEquationVxLastVal(cursor.isNull(offset + 106) ? null : cursor.getDouble(offset + 106));
        entity.setEquationVyFlag(cursor.isNull(offset + 107) ? null : cursor.getInt(offset + 107));
        entity.setEquationVyDesc(cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108));
        entity.setEquationVyDefVal(cursor.isNull(offset + 109) ? null : cursor.getDouble(offset + 109));
        entity.setEquationVyLastVal(cursor.isNull(offset + 110) ? null : cursor.getDouble(offset + 110));
        entity.setEquationVzFlag(cursor.isNull(offset + 111) ? null : cursor.getInt(offset + 111));
        entity.setEquationVzDesc(cursor.isNull(offset + 112) ? null : cursor.getString(offset + 112));
        entity.setEquationVzDefVal(cursor.isNull(offset + 113) ? null : cursor.getDouble(offset + 113));
        // Last column read, at offset + 114, so the cursor must provide offset + 115 columns for
        // every field to be filled.
        entity.setEquationVzLastVal(cursor.isNull(offset + 114) ? null : cursor.getDouble(offset + 114));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Equation entity, long rowId) {
        // Stores the row id of the inserted row into _id. Because _ID is declared INTEGER PRIMARY
        // KEY, it is the same value as SQLite's rowid, so the entity now carries its database key.
        // The same number is returned as the Long key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Equation entity) {
        // Returns null for a null entity, and also for an entity whose _id has never been set,
        // such as one that has not been inserted yet.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Tells the base class that Equation instances are mutable; this DAO does change them, in
        // updateKeyAfterInsert and in the in-place readEntity.
        return true;
    }
    
}
