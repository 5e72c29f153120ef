/*
 * Reads JSON response strings from the game list service: a success check, the server message, and
 * conversion of the "data" array into PlayersModel objects. Each method parses the response string
 * on its own, so they can be called in any order. On malformed JSON each one logs the exception
 * and returns a fallback instead of throwing.
 */
package com.alveno.kudo.wifichua;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseContent {
    private final String KEY_SUCCESS = "status";
    private final String KEY_MSG = "message";
    private Context context;
    private Activity activity;
    private Fragment fragment;
    ArrayList<HashMap<String, String>> arraylist;

    public ParseContent(Context context) {
        this.context = context;
    }

    public boolean isSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString yields an empty string when the key is missing, so a missing status counts
            // as failure. Only a value whose text is "true" counts as success.
            return jsonObject.optString(KEY_SUCCESS).equals("true");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns the "message" value, or "No data" when the response is not valid JSON or has no
     * message.
     */
    public String getErrorCode(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            return jsonObject.getString(KEY_MSG);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "No data";
    }

    public ArrayList<PlayersModel> getInfo(String response) {

        ArrayList<PlayersModel> players = new ArrayList<>();


        try {

            JSONObject jsonResponse = new JSONObject(response);



            // A missing status key makes getString throw, and the method returns an empty list.
            if (jsonResponse.getString(KEY_SUCCESS).equals("true")) {

                arraylist = new ArrayList<HashMap<String, String>>();
                JSONArray jsonArray = jsonResponse.getJSONArray("data");
                // Every entry must have all six keys. The first missing key throws and ends the
                // loop, keeping only the entries already added. For example, with 3 entries where
                // the second lacks "city", the result holds 1 player.
                for (int i = 0; i < jsonArray.length(); i++) {
                    PlayersModel playersModel = new PlayersModel();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);


                    playersModel.setName(jsonObject.getString("name"));
                    playersModel.setCountry(jsonObject.getString("country"));
                    playersModel.setCity(jsonObject.getString("city"));
                    playersModel.setImgURL(jsonObject.getString("imgURL"));
                    playersModel.setDescription(jsonObject.getString("description"));
                    playersModel.setLink(jsonObject.getString("link"));


                    players.add(playersModel);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return players;

    }
}
