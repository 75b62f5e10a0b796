/*
 * Builds the app's SQLite database from the learn_english.sql asset the first time it is created,
 * then reads categories and their items from it. onCreate runs the script one statement at a time,
 * cut at each semicolon. getCategories and getLearningData each open a readable database, run one
 * query ordered by id, and turn every row into a model object. Each view model creates a fresh
 * helper for every read.
 */
package com.zenvatix.learnenglishchildern.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenvatix.learnenglishchildern.model.Category;
import com.zenvatix.learnenglishchildern.model.LearningData;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The categories and their items, created on first open from assets/learn_english.sql.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Kept so onCreate can reach the assets later, when the database is first opened rather than
     * when the helper is built.
     */
    private final Context context;

    public DatabaseHelper(Context context) {
        // SQLiteOpenHelper calls onCreate only while learn_english.db does not exist yet, so the
        // script runs once per install at version 1.
        super(context, "learn_english.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("learn_english.sql")) {
            String sql = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // execSQL runs one statement per call, so the script is cut at each semicolon; pieces
            // holding only whitespace, such as the text after the last semicolon, are skipped.
            for (String statement : sql.split(";"))
                if (!statement.trim().isEmpty())
                    db.execSQL(statement);
        } catch (IOException e) {
            // onCreate cannot throw IOException, so a missing or unreadable asset makes opening
            // the database fail with this unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Category> getCategories() {
        List<Category> categories = new ArrayList<>();
        // Column order in the SELECT gives the indexes 0 to 3 handed to the Category constructor:
        // id, English name, Arabic name, image.
        try (SQLiteDatabase db = getReadableDatabase(); Cursor cursor = db.rawQuery(
                "SELECT id, name_english, name_arabic, image FROM categories ORDER BY id", null)) {
            while (cursor.moveToNext())
                categories.add(new Category(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        return categories;
    }

    /**
     * The items of one category, or of the tracing sets 12 and 13, in their order.
     */
    public List<LearningData> getLearningData(int categoryId) {
        List<LearningData> data = new ArrayList<>();
        // The id is bound as a query argument; an id with no rows leaves the cursor empty and the
        // list empty.
        try (SQLiteDatabase db = getReadableDatabase(); Cursor cursor = db.rawQuery(
                "SELECT name, image, sound FROM learning_data WHERE category_id = ? ORDER BY id",
                new String[]{String.valueOf(categoryId)})) {
            while (cursor.moveToNext())
                data.add(new LearningData(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        return data;
    }
}
