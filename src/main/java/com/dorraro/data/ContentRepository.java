/*
 * initialize reads the whole asset as one string, parses it and keeps its three top-level arrays.
 * Each getter then builds a new model list from those arrays on every call. Categories and
 * statuses come from rowsOf, which scans every row and keeps, in file order, those whose parent
 * key equals the id. A missing or unreadable file, bad JSON or a missing array all end initialize
 * in an IllegalStateException that carries the cause.
 */
package com.dorraro.data;

import android.content.Context;

import com.dorraro.model.Category;
import com.dorraro.model.Language;
import com.dorraro.model.StatusItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Serves the languages, categories and statuses of the content file that ships in assets. Each
 * category row names its language by "languageId", and each status row its category by
 * "categoryId". The lists stay empty until initialize has loaded the file.
 */
public class ContentRepository {

    private static final String CONTENT_FILE = "content.json";

    private final Context context;

    private JSONArray languages = new JSONArray();
    private JSONArray categories = new JSONArray();
    private JSONArray statuses = new JSONArray();

    public ContentRepository(Context context) {
        this.context = context;
    }

    // method to load the content file
    public void initialize() {
        try (InputStream in = context.getAssets().open(CONTENT_FILE);
             Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \\A delimiter matches only at the start of input, so next returns the whole
            // stream as one token.
            JSONObject content = new JSONObject(scanner.useDelimiter("\\A").next());
            // These assignments run in turn, so if a later key is missing, the arrays before it
            // have already been replaced.
            languages = content.getJSONArray("languages");
            categories = content.getJSONArray("categories");
            statuses = content.getJSONArray("statuses");
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Can't read " + CONTENT_FILE, e);
        }
    }

    public ArrayList<Language> getLanguages() {
        ArrayList<Language> result = new ArrayList<>();
        for (int i = 0; i < languages.length(); i++) {
            JSONObject row = languages.optJSONObject(i);
            // optInt gives 0 for a missing id; a row with id 2 and name Español becomes Language
            // 2, shown as Español.
            result.add(new Language(row.optInt("id"), row.optString("name")));
        }
        return result;
    }

    public ArrayList<Category> getCategories(int languageId) {
        ArrayList<Category> result = new ArrayList<>();
        for (JSONObject row : rowsOf(categories, "languageId", languageId)) {
            result.add(new Category(row.optInt("id"), row.optString("name")));
        }
        return result;
    }

    public ArrayList<StatusItem> getStatuses(int categoryId) {
        ArrayList<StatusItem> result = new ArrayList<>();
        for (JSONObject row : rowsOf(statuses, "categoryId", categoryId)) {
            result.add(new StatusItem(row.optString("text")));
        }
        return result;
    }

    // the rows whose parent key holds the given id
    private static ArrayList<JSONObject> rowsOf(JSONArray rows, String parentKey, int parentId) {
        ArrayList<JSONObject> result = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            // optInt gives 0 for a missing or non-numeric key, so such rows match only a parentId
            // of 0.
            if (row.optInt(parentKey) == parentId) {
                result.add(row);
            }
        }
        return result;
    }
}
