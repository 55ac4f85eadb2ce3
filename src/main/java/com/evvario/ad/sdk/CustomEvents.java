/*
 * Keeps a remote JSON config of named event switches and turns each entry into an int setting.
 * initCustomEvents must run first; until it stores a non-empty "customEvents" array, every lookup
 * returns the built-in default. getEventSwitch then scans that shared static array for the
 * matching "eventId". A disabled, missing or unparsable entry falls back to the same defaults.
 */
package com.evvario.ad.sdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomEvents {

	public static final String AD_0 = "AD_0";
	public static final String AD_1 = "AD_1";
	public static final String AD_2 = "AD_2";
	public static final String AD_3 = "AD_3";
	public static final String AD_4 = "AD_4";//游戏中 每 n 秒 展示插屏
	public static final String Game_1 = "Game_1";
	public static final String Game_2 = "Game_2";
	public static final String Game_3 = "Game_3";
	public static final String Game_4 = "Game_4";
	public static final String AD_5 = "AD_5";
	public static final String AD_6 = "AD_6";
	public static final String AD_7 = "AD_7";
	public static final String AD_8 = "AD_8";
	public static final String AD_9 = "AD_9";
	public static final String AD_10 = "AD_10";
	public static final String AD_11 = "AD_11";
	public static final String AD_12 = "AD_12";


	/**
	 * Null until initCustomEvents parses data with a "customEvents" array. It is shared by all
	 * lookups.
	 */
	private static JSONArray customEvents;

	public static boolean isEmpty(CharSequence str) {
		if (str == null || str.length() == 0)
			return true;
		else
			return false;
	}

	public static void initCustomEvents(String data) {
		// Null or empty input leaves any earlier config in place.
		if (isEmpty(data)) return;
		try {
			JSONObject object = new JSONObject(data);
			// optJSONArray yields null when the key is absent, which clears an earlier config.
			// Malformed JSON throws, and the catch below keeps the old value.
			customEvents = object.optJSONArray("customEvents");
		} catch (JSONException e) {
		}
	}

	private static boolean isJSONArrayEmpty(JSONArray jsonArray){
		if (jsonArray == null || jsonArray.length() == 0) return true;
		else return false;
	}

	//获取对应事件的配置值
	public static int getEventSwitch(String type) {
		// With no config, the defaults from getDefaultValue are used.
		if (isJSONArrayEmpty(customEvents)) return getDefaultValue(type);
		JSONObject jsonObject = null;
		// Linear scan that breaks on the first matching eventId. If nothing matches, jsonObject is
		// left holding the last entry, so it is checked again below.
		for (int i = 0; i < customEvents.length(); i++) {
			try {
				jsonObject = customEvents.getJSONObject(i);
				if (jsonObject != null) {
					if (type.equals(jsonObject.optString("eventId"))) {
						break;
					}
				}
			} catch (JSONException e) {
				return getDefaultValue(type);
			}
		}
		//未找到对应事件时使用默认值
		if (jsonObject == null || !type.equals(jsonObject.optString("eventId"))) {
			return getDefaultValue(type);
		}
		// An entry that exists but has "eventSwitch" false or missing still yields the default.
		if (!jsonObject.optBoolean("eventSwitch")) return getDefaultValue(type);
		String value = jsonObject.optString("eventValue");
		if (isEmpty(value)) return getDefaultValue(type);
		try {
			// A decimal value is read as a fraction scaled by 100 and truncated, e.g. "0.25" gives
			// 25 and "1.5" gives 150. Values without a dot are taken as whole ints, e.g. "45"
			// gives 45.
			if (value.contains(".")) {//Float 小数类型
				Float f = Float.valueOf(value);
				return (int)(f * 100);
			} else {//Integer 类型
				return Integer.valueOf(value);
			}
		} catch (Exception e) {
			return getDefaultValue(type);
		}
	}

	//默认值
	private static int getDefaultValue(String type) {
		// Defaults are AD_0, AD_1 and AD_2 at 10, AD_3 at 5, AD_4 at 30 and anything else at 100.
		if (AD_0.equals(type)){
			return 10;
		} else if (AD_1.equals(type) || AD_2.equals(type)){
			return 10;
		} else if (AD_3.equals(type)){
			return 5;
		} else if (AD_4.equals(type)){
			return 30;
		} else {
			return 100;
		}
	}

}
