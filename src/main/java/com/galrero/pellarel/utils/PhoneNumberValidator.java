/*
 * Finds a country record for the user's phone in JSON lists stored in the assets.
 * getUserModelCountry uses the mobile country code from the resource configuration when a SIM
 * operator is present, and matches it against the mcc field of one file. Otherwise it, like
 * getUserCountryPhoneCode, uses getCountryCode, which matches the network country ISO code against
 * the code field of a second file. Each lookup reads and parses its whole file with Gson on every
 * call and returns the first match or null. The static loaders turn an asset name into a stream or
 * a UTF-8 string.
 */
package com.galrero.pellarel.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PhoneNumberValidator {

    /**
     * Compares the decimal text of mcc, so 310 matches an entry whose mcc is "310" but not "0310".
     */
    public ModelCountry getCountryModelByMcc(int mcc, Context context){

        List<ModelCountry> modelCountryList;
        String content = loadContentFromFile(context, "phone_country_codes.json");
        Gson gson = new Gson();

        // The anonymous TypeToken subclass keeps the generic List<ModelCountry> type, so Gson
        // builds ModelCountry objects rather than maps.
        modelCountryList = gson.fromJson(content, new TypeToken<List<ModelCountry>>()
        {}.getType());

         for (ModelCountry modelCountry:
         modelCountryList) {
            if (modelCountry.getMcc().equalsIgnoreCase(String.valueOf(mcc)))
                return modelCountry;
        }
        return null;
    }

    public ModelCountry getCountryModelByName(String name,Context context){

        List<ModelCountry> modelCountryList;
        String content = loadContentFromFile(context, "phone_country_codes_1.json");
        Gson gson = new Gson();

        modelCountryList = gson.fromJson(content, new TypeToken<List<ModelCountry>>()
        {}.getType());

        for (ModelCountry modelCountry:
                modelCountryList) {
            // getNetworkCountryIso returns lowercase codes such as "us", so comparing without case
            // lets them match codes stored in uppercase.
            if (modelCountry.getCode().equalsIgnoreCase(String.valueOf(name))){
                return modelCountry;
            }
        }
        return null;
    }

    /**
     * @param context Context Object
     * @param filename Json File Name
     * @return Json InputStream Object
     */
    public static InputStream loadInputStreamFromAssetFile(Context context, String filename) {
        AssetManager assetManager = context.getAssets();
        InputStream is = null;
        try {
            is = assetManager.open(filename);
        } catch (IOException e) {
            // If the asset cannot be opened, the exception is printed and null is returned.
            e.printStackTrace();
        }
        return is;
    }

    /**
     * @param context Context Object
     * @param filename Json File Name
     * @return Json From File as String
     */
    public static String loadContentFromFile(Context context, String filename) {
        String json = null;
        try {
            InputStream is = loadInputStreamFromAssetFile(context, filename);
            // The buffer is sized from available() and filled with a single read, which is taken
            // as the whole asset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The bytes are decoded as UTF-8; an IOException makes this method return null.
            json = new String(buffer, "UTF-8");
        }
        catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    public ModelCountry getUserModelCountry(Context context){

        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));

        // A non-empty operator string means a SIM operator is known; the mcc then comes from the
        // resource configuration, not from that string.
        if (!telephonyManager.getSimOperator().isEmpty())
            return getCountryModelByMcc(Integer.parseInt(String.valueOf(context.getResources().getConfiguration().mcc)),context);

        else
            return getCountryCode(context);

    }
    public ModelCountry getUserCountryPhoneCode(Context context){
        return getCountryCode(context);
    }


    @Nullable
    public ModelCountry getCountryCode(Context context) {

        if (context != null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                final String simCountry = tm.getNetworkCountryIso();
                // The ISO code of the registered network's country; when it is empty or the
                // service is missing, the method returns null.
                if (!TextUtils.isEmpty(simCountry)) { // network country code is available
                    return getCountryModelByName(simCountry,context);
                }
            }
        }
        return null;
    }

}
