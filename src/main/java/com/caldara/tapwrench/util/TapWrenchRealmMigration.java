/*
 * Upgrades a stored Realm database schema from the version it was saved under to version 22, one
 * step at a time, by editing it through Realm's DynamicRealm schema API. The migrate entry point
 * runs a chain of private step methods in ascending order. Each step creates models, adds or
 * removes fields, moves primary keys or changes nullability, and most steps check the current
 * schema first so they skip work that is already present. Later steps depend on earlier ones:
 * version 7 declares CachedEvent's key on the eventPK field filled in version 5, and versions 4
 * and 6 fill CachedCustomContent's dateFetched before version 8 makes it not nullable. The steps
 * share no state beyond the realm passed in, and each one logs its progress under one tag.
 */
package com.caldara.tapwrench.util;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;

import java.util.Calendar;
import java.util.Date;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Holds no state apart from the log tag, so one instance can serve any migration. Realm calls
 * migrate with the stored and the configured schema versions.
 */
public class TapWrenchRealmMigration implements RealmMigration {

    /**
     * Log tag used by every Log.d call in the step methods, so the whole migration can be filtered
     * by one name.
     */
    private static final String TAG = "TapWrenchRealmMigration";

    /**
     * Runs each step whose target version is above oldVersion, in ascending order. newVersion is
     * not read, so every applicable step through version 22 runs whatever the configured version
     * is.
     */
    @Override
    public void migrate(@ParametersAreNonnullByDefault DynamicRealm realm, long oldVersion, long newVersion) {
        // Apply every step from the stored schema version up to the latest one
        if (oldVersion <= 1) {
            // Versions 0 and 1 both start here. After this block oldVersion is at most 2, so the
            // next test passes as well.
            migrateRealmToVersion2(realm);
            // Raising oldVersion after each step keeps the next block's test true, which turns the
            // separate ifs into one consecutive chain. The tests use <= rather than ==, so a lower
            // starting value still falls into every later block.
            oldVersion++;
        }

        if (oldVersion <= 2) {
            migrateRealmToVersion3(realm);
            oldVersion++;
        }

        if (oldVersion <= 3) {
            migrateRealmToVersion4(realm);
            oldVersion++;
        }

        if (oldVersion <= 4) {
            migrateRealmToVersion5(realm);
            oldVersion++;
        }

        if (oldVersion <= 5) {
            // Example: a database stored at version 5 fails the tests for 1 through 4 and first
            // enters this block. oldVersion is then raised by one per block, so steps 6 through 22
            // all run in order.
            migrateRealmToVersion6(realm);
            oldVersion++;
        }

        if (oldVersion <= 6) {
            migrateRealmToVersion7(realm);
            oldVersion++;
        }

        if (oldVersion <= 7) {
            migrateRealmToVersion8(realm);
            oldVersion++;
        }

        if (oldVersion <= 8) {
            migrateRealmToVersion9(realm);
            oldVersion++;
        }

        if (oldVersion <= 9) {
            migrateRealmToVersion10(realm);
            oldVersion++;
        }

        if (oldVersion <= 10) {
            migrateRealmToVersion11(realm);
            oldVersion++;
        }

        if (oldVersion <= 11) {
            migrateRealmToVersion12(realm);
            oldVersion++;
        }

        if (oldVersion <= 12) {
            migrateRealmToVersion13(realm);
            oldVersion++;
        }

        if (oldVersion <= 13) {
            migrateRealmToVersion14(realm);
            oldVersion++;
        }

        if (oldVersion <= 14) {
            migrateRealmToVersion15(realm);
            oldVersion++;
        }

        if (oldVersion <= 15) {
            migrateRealmToVersion16(realm);
            oldVersion++;
        }

        if (oldVersion <= 16) {
            migrateRealmToVersion17(realm);
            oldVersion++;
        }

        if (oldVersion <= 17) {
            migrateRealmToVersion18(realm);
            oldVersion++;
        }

        if (oldVersion <= 18) {
            migrateRealmToVersion19(realm);
            oldVersion++;
        }

        if (oldVersion <= 19) {
            migrateRealmToVersion20(realm);
            oldVersion++;
        }

        if (oldVersion <= 20) {
            migrateRealmToVersion21(realm);
            oldVersion++;
        }

        if (oldVersion <= 21) {
            // This is the last step, so oldVersion is not raised after it.
            migrateRealmToVersion22(realm);
        }
    }

    /**
     * Creates CachedEventCategory only when it is absent, so a schema that already has it is left
     * untouched. The primary key on id is added in version 7, and name and dateFetched are made
     * not nullable in version 8.
     */
    private void migrateRealmToVersion2(DynamicRealm realm) {
        // Add the schema
        if (!realm.getSchema().contains("CachedEventCategory")) {
            Log.d(TAG, "Migrate to version 2: Add CachedEventCategory.");
            // id and parentId are primitive longs and cannot hold null. Only the String and Date
            // fields are tightened by later steps.
            realm.getSchema()
                    .create("CachedEventCategory")
                    .addField("id", long.class)
                    .addField("parentId", long.class)
                    .addField("name", String.class)
                    .addField("dateFetched", Date.class);
        }
    }

    /**
     * Creates CachedArticle when it is absent, with url as a plain String field. url becomes the
     * primary key in version 7 and is made not nullable in version 17.
     */
    private void migrateRealmToVersion3(DynamicRealm realm) {
        // Add the schema
        if (!realm.getSchema().contains("CachedArticle")) {
            Log.d(TAG, "Migrate to version 3: Add CachedArticle.");
            realm.getSchema()
                    .create("CachedArticle")
                    .addField("url", String.class)
                    .addField("author", String.class)
                    .addField("title", String.class)
                    .addField("preview", String.class)
                    .addField("mediaURL", String.class)
                    .addField("language", String.class)
                    .addField("dateFetched", Date.class);
        }
    }

    /**
     * Handles two starting states. If there is no CachedCustomContent, the model is created with
     * dateFetched. If the model exists without dateFetched, the field is added and back-filled. A
     * model that already has the field is left as it is.
     */
    private void migrateRealmToVersion4(DynamicRealm realm) {
        // Add the schema
        if (!realm.getSchema().contains("CachedCustomContent")) {
            // Create schema
            Log.d(TAG, "Migrate to version 4: Add CachedCustomContent");
            // Created here already carrying dateFetched, so no back-fill is needed. Its primary
            // key and not-null settings are applied in versions 7 and 8.
            realm.getSchema()
                    .create("CachedCustomContent")
                    .addField("id", long.class)
                    .addField("title", String.class)
                    .addField("body", String.class)
                    .addField("dateFetched", Date.class);
        } else if (!realm.getSchema().get("CachedCustomContent").hasField("dateFetched")) {
            // Add new field
            Log.d(TAG, "Migrate to version 4: Add dateFetched to CachedCustomContent");
            // The transform visits every existing row and stamps it with the current device time.
            // Old rows therefore get a fetch time equal to the moment of migration instead of
            // null, and version 8 later makes this field not nullable.
            realm.getSchema().get("CachedCustomContent")
                    .addField("dateFetched", Date.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            // Calendar.getInstance() is read once per row, so rows migrated in the
                            // same run can differ by the time the loop takes.
                            obj.set("dateFetched", Calendar.getInstance().getTime());
                        }
                    });
        }
    }

    /**
     * Replaces CachedEvent's primary key with a new String field, eventPK, built from id and
     * startDateTime. Two events with the same id get different eventPK values when their start
     * times differ. The step is skipped when the model is absent or already has eventPK, so
     * running it a second time does nothing.
     */
    private void migrateRealmToVersion5(DynamicRealm realm) {
        // Change PrimaryKey
        if (realm.getSchema().contains("CachedEvent")) {
            Log.d(TAG, "Migrate to version 5: Change PrimaryKey for CachedEvent realm object");
            RealmObjectSchema eventSchema = realm.getSchema().get("CachedEvent");
            if (!eventSchema.hasField("eventPK")) {
                eventSchema
                        .addField("eventPK", String.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject obj) {
                                // Example: id 42 gives "42_" followed by the start date's
                                // Date.toString() text, which depends on the device's default time
                                // zone. This transform runs before the key moves, so every
                                // existing row already holds a value in the new key field.
                                obj.set("eventPK", obj.getLong("id") + "_" + obj.getDate("startDateTime"));
                            }
                        });
                // Order matters here. The old primary key is dropped first because a Realm model
                // holds only one, and eventPK is declared only after the transform has filled
                // every row.
                eventSchema.removePrimaryKey();
                eventSchema.addPrimaryKey("eventPK");
            }
        }
    }

    /**
     * Repeats the version 4 field addition for databases that reached version 5 with
     * CachedCustomContent but no dateFetched. The hasField check makes it a no-op in every other
     * case. The first log line is written whenever the model exists; the second is written only
     * when the field is actually added.
     */
    private void migrateRealmToVersion6(DynamicRealm realm) {
        // Add the dateFetched field for CachedCustomContent
        if (realm.getSchema().contains("CachedCustomContent")) {
            Log.d(TAG, "Migrate to version 6: Add dateFetched to CachedCustomContent if the field is missing");
            RealmObjectSchema customContentSchema = realm.getSchema().get("CachedCustomContent");
            if (!customContentSchema.hasField("dateFetched")) {
                // Add new field
                Log.d(TAG, "Migrate to version 6: Add dateFetched to CachedCustomContent");
                customContentSchema
                        .addField("dateFetched", Date.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject obj) {
                                // Same back-fill as the version 4 step: each existing row gets the
                                // migration time.
                                obj.set("dateFetched", Calendar.getInstance().getTime());
                            }
                        });
            }
        }

    }

    /**
     * Declares a primary key on each of the four cached models that has none, leaving any existing
     * key in place. CachedEvent uses the eventPK field from version 5. CachedCustomContent and
     * CachedEventCategory use id, and CachedArticle uses url.
     */
    private void migrateRealmToVersion7(DynamicRealm realm) {
        // Check all primary keys
        Log.d(TAG, "Migrate to version 7: Check for primaryKey");
        // One variable is reused for each model in turn, and each block fetches it again from the
        // schema.
        RealmObjectSchema objectSchema;
        if (realm.getSchema().contains("CachedCustomContent")) {
            objectSchema = realm.getSchema().get("CachedCustomContent");
            if (!objectSchema.hasPrimaryKey()) {
                objectSchema.addPrimaryKey("id");
            }
        }
        if (realm.getSchema().contains("CachedArticle")) {
            objectSchema = realm.getSchema().get("CachedArticle");
            if (!objectSchema.hasPrimaryKey()) {
                objectSchema.addPrimaryKey("url");
            }
        }
        if (realm.getSchema().contains("CachedEvent")) {
            objectSchema = realm.getSchema().get("CachedEvent");
            if (!objectSchema.hasPrimaryKey()) {
                objectSchema.addPrimaryKey("eventPK");
            }
        }
        if (realm.getSchema().contains("CachedEventCategory")) {
            objectSchema = realm.getSchema().get("CachedEventCategory");
            if (!objectSchema.hasPrimaryKey()) {
                objectSchema.addPrimaryKey("id");
            }
        }
    }

    /**
     * Marks the listed String and Date fields of each cached model not nullable. Only fields that
     * are still nullable are touched, so a rerun or an already required field changes nothing.
     * CachedCustomContent's dateFetched was back-filled in versions 4 and 6 before this point.
     */
    private void migrateRealmToVersion8(DynamicRealm oldRealm) {
        // Check all Required fields and make sure to mark them as not nullable
        Log.d(TAG, "Migrate to version 8: Set not nullable for all @Required fields");
        RealmObjectSchema objectSchema;
        if (oldRealm.getSchema().contains("CachedCustomContent")) {
            objectSchema = oldRealm.getSchema().get("CachedCustomContent");
            if (objectSchema.isNullable("title")) {
                objectSchema.setNullable("title", false);
            }
            if (objectSchema.isNullable("body")) {
                objectSchema.setNullable("body", false);
            }
            if (objectSchema.isNullable("dateFetched")) {
                objectSchema.setNullable("dateFetched", false);
            }
        }
        if (oldRealm.getSchema().contains("CachedArticle")) {
            objectSchema = oldRealm.getSchema().get("CachedArticle");
            if (objectSchema.isNullable("author")) {
                objectSchema.setNullable("author", false);
            }
            if (objectSchema.isNullable("title")) {
                objectSchema.setNullable("title", false);
            }
            if (objectSchema.isNullable("preview")) {
                objectSchema.setNullable("preview", false);
            }
            if (objectSchema.isNullable("mediaURL")) {
                objectSchema.setNullable("mediaURL", false);
            }
            if (objectSchema.isNullable("language")) {
                objectSchema.setNullable("language", false);
            }
            if (objectSchema.isNullable("dateFetched")) {
                objectSchema.setNullable("dateFetched", false);
            }
        }
        // No step before version 11 creates CachedEvent, so this block acts only on a model that
        // was already in the stored file.
        if (oldRealm.getSchema().contains("CachedEvent")) {
            objectSchema = oldRealm.getSchema().get("CachedEvent");
            if (objectSchema.isNullable("subject")) {
                objectSchema.setNullable("subject", false);
            }
            if (objectSchema.isNullable("detail")) {
                objectSchema.setNullable("detail", false);
            }
            if (objectSchema.isNullable("locationText")) {
                objectSchema.setNullable("locationText", false);
            }
            if (objectSchema.isNullable("state")) {
                objectSchema.setNullable("state", false);
            }
            if (objectSchema.isNullable("startDateTime")) {
                objectSchema.setNullable("startDateTime", false);
            }
            if (objectSchema.isNullable("endDateTime")) {
                objectSchema.setNullable("endDateTime", false);
            }
            if (objectSchema.isNullable("recurrenceRule")) {
                objectSchema.setNullable("recurrenceRule", false);
            }
            if (objectSchema.isNullable("dateFetched")) {
                objectSchema.setNullable("dateFetched", false);
            }
        }
        // name and dateFetched are the only fields of CachedEventCategory that can hold null,
        // because its id and parentId are primitive longs.
        if (oldRealm.getSchema().contains("CachedEventCategory")) {
            objectSchema = oldRealm.getSchema().get("CachedEventCategory");
            if (objectSchema.isNullable("name")) {
                objectSchema.setNullable("name", false);
            }
            if (objectSchema.isNullable("dateFetched")) {
                objectSchema.setNullable("dateFetched", false);
            }
        }
    }

    /**
     * Adds the first beacon models with boxed Integer, Long, Double and Boolean fields. Each model
     * is created only when missing, and there is no link between the two. Version 10 drops and
     * rebuilds both models with primitive fields, so nothing stored in these shapes survives that
     * step.
     */
    private void migrateRealmToVersion9(DynamicRealm realm) {
        // Add CachedBeacon and CachedBeaconActions
        Log.d(TAG, "Migrate to version 9");
        // Create CachedBeacon table if it doesn't exist
        if (!realm.getSchema().contains("CachedBeacon")) {
            Log.d(TAG, "Migrate to version 9: Add CachedBeacon");
            realm.getSchema()
                    .create("CachedBeacon")
                    .addField("proximity", Integer.class)
                    .addField("proximityString", String.class)
                    .addField("major", Integer.class)
                    .addField("minor", Integer.class)
                    .addField("UUID", String.class)
                    .addField("latitude", Double.class)
                    .addField("longitude", Double.class)
                    .addField("radius", Double.class);
        }
        // Create CachedBeaconActions table if it doesn't exist
        if (!realm.getSchema().contains("CachedBeaconActions")) {
            Log.d(TAG, "Migrate to version 9: Add CachedBeaconActions");
            realm.getSchema()
                    .create("CachedBeaconActions")
                    .addField("type", Integer.class)
                    .addField("typeString", String.class)
                    .addField("message", String.class)
                    .addField("isLimited", Boolean.class)
                    .addField("limitedSeconds", Long.class)
                    .addField("isDelayed", Boolean.class)
                    .addField("delayedSeconds", Long.class)
                    .addField("URL", String.class)
                    .addField("pagePartId", Long.class)
                    .addField("pagePartType", Long.class)
                    .addField("subCollectionId", Long.class)
                    .addField("detailViewId", Long.class)
                    .addField("timeIntervalSinceLastAccess", Double.class);
        }
    }

    /**
     * Rebuilds both beacon models from scratch. Existing CachedBeaconActions and CachedBeacon
     * objects are removed with their models, not copied. CachedBeaconActions is recreated first
     * because the new CachedBeacon holds a list of it in its actions field.
     */
    private void migrateRealmToVersion10(DynamicRealm realm) {
        // Recreate CachedBeacon and CachedBeaconActions
        Log.d(TAG, "Migrate to version 10");
        // Drop CachedBeaconActions table
        if (realm.getSchema().contains("CachedBeaconActions")) {
            Log.d(TAG, "Drop Table CachedBeaconActions");
            // Removing the model deletes its stored objects along with its definition. It must
            // happen before create, because the same model name cannot be created twice.
            realm.getSchema().remove("CachedBeaconActions");
        }
        // Create CachedBeaconActions table with primitive typed fields
        RealmObjectSchema beaconActionsSchema = realm.getSchema()
                .create("CachedBeaconActions")
                .addField("type", int.class)
                .addField("typeString", String.class)
                .addField("message", String.class)
                .addField("isLimited", boolean.class)
                .addField("limitedSeconds", long.class)
                .addField("isDelayed", boolean.class)
                .addField("delayedSeconds", int.class)
                .addField("URL", String.class)
                .addField("pagePartId", long.class)
                .addField("pagePartType", long.class)
                .addField("subCollectionId", long.class)
                .addField("detailViewId", long.class)
                .addField("timeIntervalSinceLastAccess", double.class);
        // Set nullable for Boxed typed fields
        Log.d(TAG, "CachedBeaconActions: set nullable for Boxed typed fields");
        // The primitive fields above cannot hold null, but these three String fields are made
        // nullable. Each call runs only when the field is not already nullable.
        if (!beaconActionsSchema.isNullable("typeString")) beaconActionsSchema.setNullable("typeString", true);
        if (!beaconActionsSchema.isNullable("message")) beaconActionsSchema.setNullable("message", true);
        if (!beaconActionsSchema.isNullable("URL")) beaconActionsSchema.setNullable("URL", true);
        // Drop CachedBeacon table
        if (realm.getSchema().contains("CachedBeacon")) {
            // CachedBeacon is dropped after the actions model has been rebuilt and before its own
            // recreation, which links to that new actions schema.
            Log.d(TAG, "Drop Table CachedBeacon");
            realm.getSchema().remove("CachedBeacon");
        }
        // Create CachedBeacon table with primitive typed fields
        Log.d(TAG, "Migrate to version 10: Add CachedBeacon");
        // Compared with the version 9 model, this one adds triggerType and triggerTypeString and
        // links to its actions through a list. create runs without a contains check because the
        // removal just above has cleared the name.
        RealmObjectSchema beaconSchema = realm.getSchema()
                .create("CachedBeacon")
                .addField("triggerType", int.class)
                .addField("triggerTypeString", String.class)
                .addField("proximity", int.class)
                .addField("proximityString", String.class)
                .addField("major", int.class)
                .addField("minor", int.class)
                .addField("UUID", String.class)
                .addField("latitude", double.class)
                .addField("longitude", double.class)
                .addField("radius", double.class)
                .addRealmListField("actions", beaconActionsSchema);
        // Set nullable for Boxed typed fields
        Log.d(TAG, "CachedBeacon: set nullable for Boxed typed fields");
        // Same rule as for the actions model: only the String fields become nullable, and only if
        // they are not already.
        if (!beaconSchema.isNullable("triggerTypeString")) beaconSchema.setNullable("triggerTypeString", true);
        if (!beaconSchema.isNullable("proximityString")) beaconSchema.setNullable("proximityString", true);
        if (!beaconSchema.isNullable("UUID")) beaconSchema.setNullable("UUID", true);
    }

    /**
     * Makes sure CachedCustomContent, CachedEventCategory and CachedEvent exist. Each model ends
     * up with the same primary key and not-null fields that versions 7 and 8 give them, whether it
     * was just created here or was already present. A model created here gets those settings only
     * through the checks that follow its creation.
     */
    private void migrateRealmToVersion11(DynamicRealm realm) {
        // Add the models when they are missing
        Log.d(TAG, "Migrate to version 11: Add CachedCustomContent, CachedEvent and CachedEventCategory if they're missing.");

        // Create the CachedCustomContent if it's missing
        if (!realm.getSchema().contains("CachedCustomContent")) {
            // Create schema
            Log.d(TAG, "Migrate to version 11: Add CachedCustomContent");
            realm.getSchema()
                    .create("CachedCustomContent")
                    .addField("id", long.class)
                    .addField("title", String.class)
                    .addField("body", String.class)
                    .addField("dateFetched", Date.class);
        }

        // Set fields to match schema create above
        RealmObjectSchema customContentSchema = realm.getSchema().get("CachedCustomContent");
        // Runs on both new and existing models. For an existing model that went through version 7,
        // the key is already there and this check skips it.
        if (!customContentSchema.hasPrimaryKey()) {
            customContentSchema.addPrimaryKey("id");
        }
        if (customContentSchema.isNullable("title")) {
            customContentSchema.setNullable("title", false);
        }
        if (customContentSchema.isNullable("body")) {
            customContentSchema.setNullable("body", false);
        }
        if (customContentSchema.isNullable("dateFetched")) {
            customContentSchema.setNullable("dateFetched", false);
        }

        // Create the CachedEventCategory if it's missing
        if (!realm.getSchema().contains("CachedEventCategory")) {
            // Create schema
            Log.d(TAG, "Migrate to version 11: Add CachedEventCategory.");
            // The category model has to exist before CachedEvent is created below, because
            // CachedEvent's categories list field takes its schema.
            realm.getSchema()
                    .create("CachedEventCategory")
                    .addField("id", long.class)
                    .addField("parentId", long.class)
                    .addField("name", String.class)
                    .addField("dateFetched", Date.class);
        }

        // Set fields to match schema from above
        RealmObjectSchema categorySchema = realm.getSchema().get("CachedEventCategory");
        if (!categorySchema.hasPrimaryKey()) {
            categorySchema.addPrimaryKey("id");
        }
        if (categorySchema.isNullable("name")) {
            categorySchema.setNullable("name", false);
        }
        if (categorySchema.isNullable("dateFetched")) {
            categorySchema.setNullable("dateFetched", false);
        }

        // Create the CachedEvent if it's missing
        if (!realm.getSchema().contains("CachedEvent")) {
            // Create schema
            Log.d(TAG, "Migrate to version 11: Add CachedEvent");
            // The CachedEvent created here already has eventPK and the categories list, so it
            // needs none of the version 5 conversion. Its key and not-null settings come from the
            // checks that follow.
            realm.getSchema()
                    .create("CachedEvent")
                    .addField("eventPK", String.class)
                    .addField("id", long.class)
                    .addField("pagePartId", long.class)
                    .addField("subject", String.class)
                    .addField("detail", String.class)
                    .addField("locationText", String.class)
                    .addField("state", String.class)
                    .addField("recurrenceRule", String.class)
                    .addField("latitude", double.class)
                    .addField("longitude", double.class)
                    .addField("distanceInMiles", double.class)
                    .addField("endDateTime", Date.class)
                    .addField("startDateTime", Date.class)
                    .addField("dateFetched", Date.class)
                    .addRealmListField("categories", categorySchema);
        }

        // Set fields to match schema from above
        RealmObjectSchema eventSchema = realm.getSchema().get("CachedEvent");
        if (!eventSchema.hasPrimaryKey()) {
            eventSchema.addPrimaryKey("eventPK");
        }
        // Same field list as the version 8 step for CachedEvent, so a model created here ends up
        // with the same nullability as one migrated from an earlier version.
        if (eventSchema.isNullable("subject")) {
            eventSchema.setNullable("subject", false);
        }
        if (eventSchema.isNullable("detail")) {
            eventSchema.setNullable("detail", false);
        }
        if (eventSchema.isNullable("locationText")) {
            eventSchema.setNullable("locationText", false);
        }
        if (eventSchema.isNullable("state")) {
            eventSchema.setNullable("state", false);
        }
        if (eventSchema.isNullable("startDateTime")) {
            eventSchema.setNullable("startDateTime", false);
        }
        if (eventSchema.isNullable("endDateTime")) {
            eventSchema.setNullable("endDateTime", false);
        }
        if (eventSchema.isNullable("recurrenceRule")) {
            eventSchema.setNullable("recurrenceRule", false);
        }
        if (eventSchema.isNullable("dateFetched")) {
            eventSchema.setNullable("dateFetched", false);
        }
    }

    /**
     * Adds an int campaignId to CachedBeacon when the model exists; existing rows receive the int
     * default of 0. The nullability check after it changes the field only if it came out nullable.
     */
    private void migrateRealmToVersion12(DynamicRealm realm) {
        // Add a field to the beacon
        Log.d(TAG, "Migrate to version 12: Add campaignId to CachedBeacon.");

        // Add the field when the model exists
        if (realm.getSchema().contains("CachedBeacon")) {
            RealmObjectSchema beaconSchema = realm.getSchema().get("CachedBeacon");
            beaconSchema.addField("campaignId", int.class);
            if (beaconSchema.isNullable("campaignId")) {
                beaconSchema.setNullable("campaignId", false);
            }
        }
    }

    /**
     * Creates CachedRSSPodcast when missing, keyed by the String episodeId, with every other field
     * marked required so it cannot hold null. It is not changed again until version 17, which
     * makes episodeId not nullable.
     */
    private void migrateRealmToVersion13(DynamicRealm realm) {
        // Add CachedRSSPodcast
        Log.d(TAG, "Migrate to version 13: Add CachedRSSPodcast");

        if (!realm.getSchema().contains("CachedRSSPodcast")) {
            // Create CachedRSSPodcast table
            Log.d(TAG, "Migrate to version 13: Add CachedRSSPodcast.");
            realm.getSchema()
                    .create("CachedRSSPodcast")
                    .addField("episodeId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("channelId", String.class, FieldAttribute.REQUIRED)
                    .addField("author", String.class, FieldAttribute.REQUIRED)
                    .addField("title", String.class, FieldAttribute.REQUIRED)
                    .addField("podcastDescription", String.class, FieldAttribute.REQUIRED)
                    .addField("duration", String.class, FieldAttribute.REQUIRED)
                    .addField("url", String.class, FieldAttribute.REQUIRED)
                    .addField("imageUrl", String.class, FieldAttribute.REQUIRED)
                    .addField("publishedDate", Date.class, FieldAttribute.REQUIRED)
                    .addField("fetchedDate", Date.class, FieldAttribute.REQUIRED);
        }
    }

    /**
     * Creates a two-field model keyed by the String membershipID with a required String photoData,
     * only when the model is missing.
     */
    private void migrateRealmToVersion14(DynamicRealm realm) {

        Log.d(TAG, "Migrate to version 14: Add CachedCentamanMemberPhotoId");

        if (!realm.getSchema().contains("CachedCentamanMemberPhotoId")) {
            // Create CachedCentamanMemberPhotoId table
            Log.d(TAG, "Migrate to version 14: Add CachedCentamanMemberPhotoId.");
            realm.getSchema()
                    .create("CachedCentamanMemberPhotoId")
                    .addField("membershipID", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("photoData", String.class, FieldAttribute.REQUIRED);
        }
    }

    /**
     * Adds the media archive models in dependency order. Episode comes first, then Series with a
     * list of episodes, then Channel with lists of both episodes and series. Each model is created
     * only when missing.
     */
    private void migrateRealmToVersion15(DynamicRealm realm) {
        Log.d(TAG, "Migrate to version 15: Add Media Archive objects");

        if (!realm.getSchema().contains("Episode")) {
            Log.d(TAG, "Migrate to version 15: Add Media Archive Episode Object.");
            // episodeId is a long primary key. audioPlaybackPosition and isNonValid are primitives
            // without attributes, so they cannot hold null.
            realm.getSchema()
                    .create("Episode")
                    .addField("episodeId", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("seriesId", long.class)
                    .addField("channelId", long.class)
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .addField("subtitle", String.class, FieldAttribute.REQUIRED)
                    .addField("detail", String.class, FieldAttribute.REQUIRED)
                    .addField("mediaReferences", String.class, FieldAttribute.REQUIRED)
                    .addField("imageFileKey", String.class, FieldAttribute.REQUIRED)
                    .addField("audioFileKey", String.class, FieldAttribute.REQUIRED)
                    .addField("videoFileKey", String.class, FieldAttribute.REQUIRED)
                    .addField("dateStamp", Date.class, FieldAttribute.REQUIRED)
                    .addField("audioPlaybackPosition", double.class)
                    .addField("isNonValid", boolean.class);
        }
        // Fetched after the create branch, so it holds the Episode schema whether the model is new
        // or already existed. Both Series and Channel use it for their list fields.
        RealmObjectSchema episodesSchema = realm.getSchema().get("Episode");


        if (!realm.getSchema().contains("Series")) {
            Log.d(TAG, "Migrate to version 15: Add Media Archive Series Object.");
            realm.getSchema()
                    .create("Series")
                    .addField("seriesId", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("channelId", long.class)
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .addField("detail", String.class, FieldAttribute.REQUIRED)
                    .addField("episodeDateRange", String.class, FieldAttribute.REQUIRED)
                    .addField("imageFileKey", String.class, FieldAttribute.REQUIRED)
                    .addField("dateCreated", Date.class, FieldAttribute.REQUIRED)
                    .addField("dateStamp", Date.class, FieldAttribute.REQUIRED)
                    .addField("isPendingPlayback", boolean.class)
                    .addField("isNonValid", boolean.class)
                    .addRealmListField("episodes", episodesSchema);
        }
        // Needed by Channel's series list below. It holds the Series schema just created or the
        // one already present.
        RealmObjectSchema seriesSchema = realm.getSchema().get("Series");

        // episodesDateRange is the only String in Channel created without REQUIRED, so it is the
        // one text field there that can hold null.
        if (!realm.getSchema().contains("Channel")) {
            Log.d(TAG, "Migrate to version 15: Add Media Archive Channel Object.");
            realm.getSchema()
                    .create("Channel")
                    .addField("channelId", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .addField("subtitle", String.class, FieldAttribute.REQUIRED)
                    .addField("detail", String.class, FieldAttribute.REQUIRED)
                    .addField("imageFileKey", String.class, FieldAttribute.REQUIRED)
                    .addField("episodesDateRange", String.class)
                    .addField("dateStamp", Date.class, FieldAttribute.REQUIRED)
                    .addField("pagePartId", long.class)
                    .addField("totalEpisodes", long.class)
                    .addField("isPendingPlayback", boolean.class)
                    .addField("isNonValid", boolean.class)
                    .addRealmListField("standaloneEpisodes", episodesSchema)
                    .addRealmListField("series", seriesSchema);
        }

    }

    /**
     * Adds the form models. FormElement comes before FormModule because FormModule's elements list
     * links to FormElement's schema. Both models use int primary keys, and their String and Date
     * fields are required.
     */
    private void migrateRealmToVersion16(DynamicRealm realm) {
        Log.d(TAG, "Migrate to version 16: Add Forms objects");

        if (!realm.getSchema().contains("FormElement")) {
            Log.d(TAG, "Migrate to version 16: Add FormElement Object.");
            realm.getSchema()
                    .create("FormElement")
                    .addField("formElementId", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("formModuleId", int.class)
                    .addField("displayOrder", int.class)
                    .addField("fieldType", int.class)
                    .addField("adminOnly", boolean.class)
                    .addField("isRequired", boolean.class)
                    .addField("defaultValue", String.class, FieldAttribute.REQUIRED)
                    .addField("instructions", String.class, FieldAttribute.REQUIRED)
                    .addField("labelText", String.class, FieldAttribute.REQUIRED)
                    .addField("possibleAnswers", String.class, FieldAttribute.REQUIRED)
                    .addField("answer", String.class, FieldAttribute.REQUIRED)
                    .addField("answerIndices", String.class, FieldAttribute.REQUIRED)
                    .addField("dateCreated", Date.class, FieldAttribute.REQUIRED);
        }
        // Read after the create branch, so an existing FormElement model also works as the list
        // target.
        RealmObjectSchema formElementSchema = realm.getSchema().get("FormElement");

        if (!realm.getSchema().contains("FormModule")) {
            Log.d(TAG, "Migrate to version 16: Add FormModule Object.");
            realm.getSchema()
                    .create("FormModule")
                    .addField("formModuleId", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("pagePartId", int.class)
                    .addField("confirmationSitePageId", int.class)
                    .addField("confirmationElementId", int.class)
                    .addField("basePrice", double.class)
                    .addField("captureFormSubmissionUrl", boolean.class)
                    .addField("confirmationMessage", String.class, FieldAttribute.REQUIRED)
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .addField("submitButtonCaption", String.class, FieldAttribute.REQUIRED)
                    .addField("dateCreated", Date.class, FieldAttribute.REQUIRED)
                    .addRealmListField("elements", formElementSchema);
        }


    }

    /**
     * Makes the String primary keys of CachedArticle, CachedRSSPodcast and CachedEvent not
     * nullable. Each change happens only when the model exists and its key field is still
     * nullable. The primary key is not removed or re-added here; only the key field's nullability
     * changes.
     */
    private void migrateRealmToVersion17(DynamicRealm oldRealm) {
        Log.d(TAG, "Migrate to version 17: If the primaryKey for a model has String type then remove it and add it back also marking it as @required");
        RealmObjectSchema objectSchema;

        if (oldRealm.getSchema().contains("CachedArticle")) {
            Log.d(TAG, "Migrate to version 17: Reset PrimaryKey for CachedArticle.");
            objectSchema = oldRealm.getSchema().get("CachedArticle");
            if (objectSchema.isNullable("url")) {
                objectSchema.setNullable("url", false);
            }
        }

        if (oldRealm.getSchema().contains("CachedRSSPodcast")) {
            Log.d(TAG, "Migrate to version 17: Reset PrimaryKey for CachedRSSPodcast.");
            objectSchema = oldRealm.getSchema().get("CachedRSSPodcast");
            if (objectSchema.isNullable("episodeId")) {
                objectSchema.setNullable("episodeId", false);
            }
        }

        if (oldRealm.getSchema().contains("CachedEvent")) {
            Log.d(TAG, "Migrate to version 17: Reset PrimaryKey for CachedEvent.");
            objectSchema = oldRealm.getSchema().get("CachedEvent");
            if (objectSchema.isNullable("eventPK")) {
                objectSchema.setNullable("eventPK", false);
            }
        }
    }

    /**
     * Adds a boolean isMonitor to CachedBeacon when the model exists and does not have the field
     * yet, so a rerun adds nothing.
     */
    private void migrateRealmToVersion18(DynamicRealm oldRealm) {
        Log.d(TAG, "Migrate to version 18: Added isMonitor to CachedBeacon");
        RealmObjectSchema objectSchema;

        if (oldRealm.getSchema().contains("CachedBeacon")) {
            objectSchema = oldRealm.getSchema().get("CachedBeacon");
            if (!objectSchema.hasField("isMonitor")) {
                // Add new field
                Log.d(TAG, "Add isMonitor to CachedBeacon.");
                objectSchema.addField("isMonitor", boolean.class);
            }
        }
    }

    /**
     * Builds three linked models: SiteTag; GroupTag, which holds a siteTags list of SiteTag; and
     * Event, which holds a categories list of SiteTag. The SiteTag schema is kept in
     * categorySchema and reused for both lists.
     */
    private void migrateRealmToVersion19(DynamicRealm realm) {
        Log.d(TAG, "Migrate to version 19: Add models for Calendars V2");

        if (!realm.getSchema().contains("SiteTag")) {
            Log.d(TAG, "Migrate to version 19: Add SiteTag");
            realm.getSchema()
                    .create("SiteTag")
                    .addField("siteTagId", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("siteId", int.class)
                    .addField("pagePartId", long.class)
                    .addField("label", String.class, FieldAttribute.REQUIRED);
        }
        // Read after the create branch, so it is the SiteTag schema whether new or existing.
        // GroupTag and Event below both need it as their list target.
        RealmObjectSchema categorySchema = realm.getSchema().get("SiteTag");

        if (!realm.getSchema().contains("GroupTag")) {
            Log.d(TAG, "Migrate to version 19: Add GroupTag");
            realm.getSchema()
                    .create("GroupTag")
                    .addField("groupTagId", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("siteId", int.class)
                    .addField("pagePartId", long.class)
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .addRealmListField("siteTags", categorySchema);
        }
        // The link from SiteTag back to GroupTag can only be added once both models exist, so it
        // comes here, after GroupTag. The hasField check stops a rerun from adding it twice, and
        // the null checks skip it if either schema is missing.
        RealmObjectSchema groupTagsSchema = realm.getSchema().get("GroupTag");
        if (groupTagsSchema != null && categorySchema != null && !categorySchema.hasField("groupTag")) {
            categorySchema.addRealmObjectField("groupTag", groupTagsSchema);
        }

        if (!realm.getSchema().contains("Event")) {
            Log.d(TAG, "Migrate to version 19: Add Event");
            // The location fields added here, latitude through fullAddress plus showMapLink and
            // mapLink, are removed from Event again in version 21, when Event gains a list of
            // LocationItem.
            realm.getSchema()
                    .create("Event")
                    // Keys
                    .addField("guid", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("eventModuleId", int.class)
                    .addField("pagePartId", int.class)
                    // Values w/ defaults
                    .addField("latitude", double.class)
                    .addField("longitude", double.class)
                    .addField("centerPointX", double.class)
                    .addField("centerPointY", double.class)
                    .addField("distanceInMiles", double.class)
                    .addField("hasTimeZone", boolean.class)
                    .addField("isActive", boolean.class)
                    .addField("isAllDay", boolean.class)
                    .addField("isPrivate", boolean.class)
                    .addField("isPlaceholderEvent", boolean.class)
                    .addField("isSavedEvent", boolean.class)
                    .addField("isValidObject", boolean.class)
                    .addField("noEndTime", boolean.class)
                    .addField("showMapLink", boolean.class)
                    // Values w/o defaults
                    .addField("subject", String.class, FieldAttribute.REQUIRED)
                    .addField("description", String.class, FieldAttribute.REQUIRED)
                    .addField("imageFileKey", String.class, FieldAttribute.REQUIRED)
                    .addField("location", String.class, FieldAttribute.REQUIRED)
                    .addField("address", String.class, FieldAttribute.REQUIRED)
                    .addField("address2", String.class, FieldAttribute.REQUIRED)
                    .addField("city", String.class, FieldAttribute.REQUIRED)
                    .addField("state", String.class, FieldAttribute.REQUIRED)
                    .addField("postalCode", String.class, FieldAttribute.REQUIRED)
                    .addField("country", String.class, FieldAttribute.REQUIRED)
                    .addField("fullAddress", String.class, FieldAttribute.REQUIRED)
                    .addField("mapLink", String.class, FieldAttribute.REQUIRED)
                    .addField("timeZoneId", String.class, FieldAttribute.REQUIRED)
                    .addField("startDateTime", Date.class, FieldAttribute.REQUIRED)
                    .addField("endDateTime", Date.class, FieldAttribute.REQUIRED)
                    // Relationships
                    .addRealmListField("categories", categorySchema);
        }
        // Applied whether Event was created here or already existed. If guid is already not
        // nullable, the check skips it.
        RealmObjectSchema eventSchema = realm.getSchema().get("Event");

        if (eventSchema != null && eventSchema.isNullable("guid")) {
            eventSchema.setNullable("guid", false);
        }

    }

    /**
     * Creates CachedBeaconCampaign when it is missing. The model declares no primary key and
     * passes no field attributes to any field.
     */
    private void migrateRealmToVersion20(DynamicRealm realm) {

        Log.d(TAG, "Migrate to version 20");

        if (!realm.getSchema().contains("CachedBeaconCampaign")) {
            Log.d(TAG, "Migrate to version 20: Add CachedBeaconCampaign");
            realm.getSchema()
                    .create("CachedBeaconCampaign")
                    .addField("ID", int.class)
                    .addField("actionLocatorMapLocationId", int.class)
                    .addField("actionExhibitCollectionId", int.class)
                    .addField("actionPagePartType", int.class)
                    .addField("actionPagePartID", int.class)
                    .addField("actionRequiresActiveUse", boolean.class)
                    .addField("actionURL", String.class)
                    .addField("actionMessage", String.class)
                    .addField("actionType", int.class)
                    .addField("delayedSeconds", int.class)
                    .addField("description", String.class)
                    .addField("detailViewId", long.class)
                    .addField("isDeleted", boolean.class)
                    .addField("isLimited", boolean.class)
                    .addField("isScheduled", boolean.class)
                    .addField("isDelayed", boolean.class)
                    .addField("limitedSeconds", long.class)
                    .addField("name", String.class)
                    .addField("proximityTag", String.class)
                    .addField("subCollectionId", long.class)
                    .addField("timeIntervalSinceLastAccess", double.class)
                    .addField("triggerType", int.class)
                    .addField("type", int.class)
                    .addField("URL", String.class);
        }
    }

    /**
     * Creates LocationItem keyed by locationKey. Then, for an Event model that exists and has no
     * locations list yet, it links Event to LocationItem through that list and removes Event's own
     * address and map fields. Values in the removed fields are not copied into LocationItem rows
     * by this step.
     */
    private void migrateRealmToVersion21(DynamicRealm realm) {
        Log.d(TAG, "Migrate to version 21");

        if (!realm.getSchema().contains("LocationItem")) {
            Log.d(TAG, "Migrate to version 21: Add LocationItem");
            realm.getSchema()
                    .create("LocationItem")
                    .addField("locationKey", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("locationId", int.class)
                    .addField("pagePartId", int.class)
                    .addField("locationType", int.class)
                    .addField("isActive", boolean.class)
                    .addField("latitude", double.class)
                    .addField("longitude", double.class)
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .addField("address", String.class, FieldAttribute.REQUIRED)
                    .addField("city", String.class, FieldAttribute.REQUIRED)
                    .addField("state", String.class, FieldAttribute.REQUIRED)
                    .addField("postalCode", String.class, FieldAttribute.REQUIRED)
                    .addField("country", String.class, FieldAttribute.REQUIRED)
                    .addField("fullAddress", String.class, FieldAttribute.REQUIRED)
                    .addField("mapLink", String.class, FieldAttribute.REQUIRED);
        }
        RealmObjectSchema locationSchema = realm.getSchema().get("LocationItem");

        // Makes the primary key field not nullable for a new or existing model; the check skips it
        // when it already is.
        if (locationSchema != null && locationSchema.isNullable("locationKey")) {
            locationSchema.setNullable("locationKey", false);
        }

        RealmObjectSchema eventSchema = realm.getSchema().get("Event");
        // The removals sit inside the same guard as the new list, so a database whose Event
        // already has locations keeps its fields unchanged. The guard also keeps the removals from
        // running twice.
        if (locationSchema != null && eventSchema != null && !eventSchema.hasField("locations")) {
            eventSchema.addRealmListField("locations", locationSchema);

            // Remove old fields
            eventSchema.removeField("showMapLink");
            eventSchema.removeField("mapLink");
            eventSchema.removeField("centerPointX");
            eventSchema.removeField("centerPointY");
            eventSchema.removeField("latitude");
            eventSchema.removeField("longitude");
            eventSchema.removeField("address");
            eventSchema.removeField("address2");
            eventSchema.removeField("city");
            eventSchema.removeField("state");
            eventSchema.removeField("postalCode");
            eventSchema.removeField("country");
            eventSchema.removeField("fullAddress");
        }
    }

    /**
     * Drops the siteTags list that version 19 gave GroupTag, when it is present. After this step,
     * the link between the two models is held only on the SiteTag side, through the groupTag field
     * that version 19 adds.
     */
    private void migrateRealmToVersion22(DynamicRealm realm) {
        Log.d(TAG, "Migrate to version 22");

        RealmObjectSchema groupTagSchema = realm.getSchema().get("GroupTag");
        if (groupTagSchema != null && groupTagSchema.hasField("siteTags")) {
            groupTagSchema.removeField("siteTags");
        }
    }

}
