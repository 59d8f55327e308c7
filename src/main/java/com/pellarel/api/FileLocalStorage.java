/*
 * Caches a User and a Provisioning object in the app's private files using Java serialization,
 * with one fixed file name per object, so each save replaces the previous copy. Reads and writes
 * swallow I/O and class errors after printing the stack trace. Callers learn of a failed read only
 * through a null return, and of a failed write not at all.
 */
package com.pellarel.api;

import android.content.Context;

import com.pellarel.models.entities.Provisioning;
import com.pellarel.models.entities.User;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Class for reading and writing the User and Provisioning to local storage.
 */
public class FileLocalStorage implements LocalStorage {
    /**
     * These are file names under the context's private files directory; changing either one leaves
     * data written under the old name unread.
     */
    private static final String CACHED_USER = "CACHED_USER";
    private static final String CACHED_PROVISION = "CACHED_PROVISION";

    private Context context;

    public FileLocalStorage(Context context) {
        this.context = context;
    }

    @Override
    public User getCachedUser() {
        try {
            // When nothing has been saved yet, openFileInput throws FileNotFoundException, which
            // is an IOException, so a first read returns null instead of failing.
            FileInputStream fis = context.openFileInput(CACHED_USER);
            ObjectInputStream ois = new ObjectInputStream(fis);
            User user = (User) ois.readObject();
            ois.close();
            return user;
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void saveUser(User user) {
        try {
            // MODE_PRIVATE truncates any existing file, so the newly written object fully replaces
            // the cached one.
            FileOutputStream fos = context.openFileOutput(CACHED_USER, Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(user);
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public Provisioning getProvisioning() {
        try {
            FileInputStream fis = context.openFileInput(CACHED_PROVISION);
            ObjectInputStream ois = new ObjectInputStream(fis);
            Provisioning provisioning = (Provisioning) ois.readObject();
            ois.close();
            return provisioning;
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void saveProvisioning(Provisioning provisioning) {
        try {
            FileOutputStream fos = context.openFileOutput(CACHED_PROVISION, Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(provisioning);
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
