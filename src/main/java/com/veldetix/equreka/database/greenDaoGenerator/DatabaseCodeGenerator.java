/*
 * Builds a greenDAO schema for two SQLite tables and writes the generated entity and DAO Java
 * sources into another project's source tree. main creates the Schema with a version number and
 * target package. createDB fills it with an Equation entity and a CustomFilter entity, and only
 * after that does generateAll turn the finished schema into code, so every property must be added
 * before generateAll runs. The two entities are declared independently, with no relations between
 * them.
 */
package com.veldetix.equreka.database.greenDaoGenerator;

import de.greenrobot.daogenerator.DaoGenerator;
import de.greenrobot.daogenerator.Entity;
import de.greenrobot.daogenerator.Schema;

//Generates the GreenDao java code for the Equation and CustomFilter entities
public class DatabaseCodeGenerator {

    /**
     * Run as a standalone Java program; args are ignored, and any generator failure propagates
     * through the throws clause and ends the run.
     */
    public static void main(String args[]) throws Exception {
    	//Current database version
    	int databaseVersion = 1;
    	// The Java package the generated classes go into; moving it means updating every import
    	// of them.
    	String defaultJavaPackage = "com.veldetix.equreka.database.greenDao";
        // greenDAO's generated code uses this version as the SQLite database version, so changing
        // the columns below without raising it means existing databases are never upgraded.
        Schema schema = new Schema(databaseVersion, defaultJavaPackage);
        // createDB changes this schema in place and returns nothing, so it must run before
        // generateAll or the generated code would contain no entities.
        createDB(schema);
        // The output path is resolved against the working directory, so the tool must be started
        // from a folder where ../Equreka/src is the app's source root. Generated files there are
        // rewritten on each run, so edits made by hand are lost.
        new DaoGenerator().generateAll(schema, "../Equreka/src");
    }

    /**
     * The order of the add calls sets the column order and the parameter order of each generated
     * entity's full constructor. Inserting a property in the middle of the list therefore shifts
     * every later constructor argument.
     */
    private static void createDB(Schema schema) {
        // Equation ends up with 115 properties: the key, ten general fields and 26 identical
        // four-field groups for the variables A to Z.
        Entity equation = schema.addEntity("Equation");
        // The key is a long with SQLite AUTOINCREMENT, so ids of deleted rows are not handed out
        // again.
        equation.addLongProperty("_id").primaryKey().autoincrement();
        equation.addStringProperty("equationString");
        equation.addStringProperty("equationName");
        equation.addStringProperty("equationLongDesc");
        equation.addStringProperty("equationTag");
        equation.addStringProperty("equationCreator");
        // The flag is a plain int column, so the schema puts no limit on its values; what each
        // value means is decided by the code that writes it.
        equation.addIntProperty("equationFavoriteFlag");
        // greenDAO stores a Date property as an integer column of milliseconds since the epoch.
        equation.addDateProperty("equationLastUsedDate");
        //For the target result
        equation.addStringProperty("equationResultSymbol");
        equation.addStringProperty("equationResultDesc");
        equation.addStringProperty("equationLanguage");

        //For Target Variable A
        equation.addIntProperty("equationVaFlag");
        // Every lettered group follows the same pattern: int flag, String description, double
        // default, double last value. greenDAO gives each property its own getter and setter, so
        // each group adds eight accessors to the generated entity.
        equation.addStringProperty("equationVaDesc");
        equation.addDoubleProperty("equationVaDefVal");
        equation.addDoubleProperty("equationVaLastVal");

        //For Target Variable B
        equation.addIntProperty("equationVbFlag");
        equation.addStringProperty("equationVbDesc");
        equation.addDoubleProperty("equationVbDefVal");
        equation.addDoubleProperty("equationVbLastVal");

        //For Target Variable C
        equation.addIntProperty("equationVcFlag");
        equation.addStringProperty("equationVcDesc");
        equation.addDoubleProperty("equationVcDefVal");
        equation.addDoubleProperty("equationVcLastVal");

        //For Target Variable D
        equation.addIntProperty("equationVdFlag");
        equation.addStringProperty("equationVdDesc");
        equation.addDoubleProperty("equationVdDefVal");
        equation.addDoubleProperty("equationVdLastVal");

        //For Target Variable E
        equation.addIntProperty("equationVeFlag");
        equation.addStringProperty("equationVeDesc");
        equation.addDoubleProperty("equationVeDefVal");
        equation.addDoubleProperty("equationVeLastVal");
        
        //For Target Variable F
        equation.addIntProperty("equationVfFlag");
        equation.addStringProperty("equationVfDesc");
        equation.addDoubleProperty("equationVfDefVal");
        equation.addDoubleProperty("equationVfLastVal");
        
        //For Target Variable G
        equation.addIntProperty("equationVgFlag");
        equation.addStringProperty("equationVgDesc");
        equation.addDoubleProperty("equationVgDefVal");
        equation.addDoubleProperty("equationVgLastVal");
        
        //For Target Variable H
        equation.addIntProperty("equationVhFlag");
        equation.addStringProperty("equationVhDesc");
        equation.addDoubleProperty("equationVhDefVal");
        equation.addDoubleProperty("equationVhLastVal");
        
        //For Target Variable I
        equation.addIntProperty("equationViFlag");
        equation.addStringProperty("equationViDesc");
        equation.addDoubleProperty("equationViDefVal");
        equation.addDoubleProperty("equationViLastVal");
        
        //For Target Variable J
        equation.addIntProperty("equationVjFlag");
        equation.addStringProperty("equationVjDesc");
        equation.addDoubleProperty("equationVjDefVal");
        equation.addDoubleProperty("equationVjLastVal");
        
        //For Target Variable K
        equation.addIntProperty("equationVkFlag");
        equation.addStringProperty("equationVkDesc");
        equation.addDoubleProperty("equationVkDefVal");
        equation.addDoubleProperty("equationVkLastVal");
        
        //For Target Variable L
        equation.addIntProperty("equationVlFlag");
        equation.addStringProperty("equationVlDesc");
        equation.addDoubleProperty("equationVlDefVal");
        equation.addDoubleProperty("equationVlLastVal");
        
        //For Target Variable M
        equation.addIntProperty("equationVmFlag");
        equation.addStringProperty("equationVmDesc");
        equation.addDoubleProperty("equationVmDefVal");
        equation.addDoubleProperty("equationVmLastVal");
        
        //For Target Variable N
        equation.addIntProperty("equationVnFlag");
        equation.addStringProperty("equationVnDesc");
        equation.addDoubleProperty("equationVnDefVal");
        equation.addDoubleProperty("equationVnLastVal");
        
        //For Target Variable O
        equation.addIntProperty("equationVoFlag");
        equation.addStringProperty("equationVoDesc");
        equation.addDoubleProperty("equationVoDefVal");
        equation.addDoubleProperty("equationVoLastVal");
        
        //For Target Variable P
        equation.addIntProperty("equationVpFlag");
        equation.addStringProperty("equationVpDesc");
        equation.addDoubleProperty("equationVpDefVal");
        equation.addDoubleProperty("equationVpLastVal");
        
        //For Target Variable Q
        equation.addIntProperty("equationVqFlag");
        equation.addStringProperty("equationVqDesc");
        equation.addDoubleProperty("equationVqDefVal");
        equation.addDoubleProperty("equationVqLastVal");
        
        //For Target Variable R
        equation.addIntProperty("equationVrFlag");
        equation.addStringProperty("equationVrDesc");
        equation.addDoubleProperty("equationVrDefVal");
        equation.addDoubleProperty("equationVrLastVal");
        
        //For Target Variable S
        equation.addIntProperty("equationVsFlag");
        equation.addStringProperty("equationVsDesc");
        equation.addDoubleProperty("equationVsDefVal");
        equation.addDoubleProperty("equationVsLastVal");
        
        //For Target Variable T
        equation.addIntProperty("equationVtFlag");
        equation.addStringProperty("equationVtDesc");
        equation.addDoubleProperty("equationVtDefVal");
        equation.addDoubleProperty("equationVtLastVal");
        
        //For Target Variable U
        equation.addIntProperty("equationVuFlag");
        equation.addStringProperty("equationVuDesc");
        equation.addDoubleProperty("equationVuDefVal");
        equation.addDoubleProperty("equationVuLastVal");
        
        //For Target Variable V
        equation.addIntProperty("equationVvFlag");
        equation.addStringProperty("equationVvDesc");
        equation.addDoubleProperty("equationVvDefVal");
        equation.addDoubleProperty("equationVvLastVal");
        
        //For Target Variable W
        equation.addIntProperty("equationVwFlag");
        equation.addStringProperty("equationVwDesc");
        equation.addDoubleProperty("equationVwDefVal");
        equation.addDoubleProperty("equationVwLastVal");
        
        //For Target Variable X
        equation.addIntProperty("equationVxFlag");
        equation.addStringProperty("equationVxDesc");
        equation.addDoubleProperty("equationVxDefVal");
        equation.addDoubleProperty("equationVxLastVal");
        
        //For Target Variable Y
        equation.addIntProperty("equationVyFlag");
        equation.addStringProperty("equationVyDesc");
        equation.addDoubleProperty("equationVyDefVal");
        equation.addDoubleProperty("equationVyLastVal");
        
        //For Target Variable Z
        equation.addIntProperty("equationVzFlag");
        equation.addStringProperty("equationVzDesc");
        equation.addDoubleProperty("equationVzDefVal");
        // Z is the last group, so an equation in this schema has at most 26 variable slots.
        equation.addDoubleProperty("equationVzLastVal");

        // CustomFilter has no key column pointing at Equation, so nothing in the schema links a
        // filter to the equations it applies to.
        Entity custom_filter = schema.addEntity("CustomFilter");
        // Same key declaration as Equation, but the two tables count their ids separately.
        custom_filter.addLongProperty("_id").primaryKey().autoincrement();
        custom_filter.addStringProperty("filterString");
        custom_filter.addIntProperty("filterActiveFlag");
        custom_filter.addStringProperty("filterCreator");
        custom_filter.addStringProperty("filterLongDesc");
        // filterLanguage and equationLanguage are both free strings; the schema does not check
        // that their values match.
        custom_filter.addStringProperty("filterLanguage");
    }
}
