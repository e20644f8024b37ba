/*
 * Wraps one private SharedPreferences file behind a lazily created singleton and exposes typed
 * reads and single-value writes. Reads go straight to the preferences object. Each write builds a
 * fresh editor, puts one value and hands it to EditorCommitter while holding the instance lock, so
 * writers on the same instance run one at a time.
 */
package cn.telvotec.mobile.opensdk.policy;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.EditorCommitter;
import prefs.SharedPrefsProvider;

public class LocalDataStore {

	/**
	 * Volatile so the double-checked lock in getInstance hands other threads a fully constructed
	 * store.
	 */
	public static volatile LocalDataStore instance;

	public SharedPreferences prefs;

	/**
	 * Leaves prefs null, so any getter or put on an instance built this way throws a
	 * NullPointerException; callers go through getInstance or the Context constructor.
	 */
	public LocalDataStore() {
	}

	/**
	 * The first call's Context decides the store; later calls ignore their argument and return the
	 * same instance.
	 */
	public static LocalDataStore getInstance(Context ctx) {

		if (instance == null) {
			synchronized (LocalDataStore.class) {
				if (instance == null) {
					instance = new LocalDataStore(ctx);
				}
			}
		}

		return instance;
	}

	public LocalDataStore(Context ctx) {

		this();

		// Uses the application context so the long-lived singleton does not keep the caller's
		// Activity or Service alive.
		this.prefs = SharedPrefsProvider.getSharedPreferences(

				ctx.getApplicationContext(),

				"eID-Sign-Engine.localData",

				Context.MODE_PRIVATE);
	}

	public int getInt(String key, int defValue) {

		return this.prefs.getInt(key, defValue);
	}

	public long getLong(String key, long defValue) {

		return this.prefs.getLong(key, defValue);
	}

	public boolean getBoolean(String key, boolean defValue) {

		return this.prefs.getBoolean(key, defValue);
	}

	public void putInt2(String key, int value) {

		// Locks the instance so two writers never interleave their edit-and-commit sequences.
		synchronized (this) {

			SharedPreferences.Editor edit = this.prefs.edit();

			edit.putInt(key, value);

			EditorCommitter.commit(edit);
		}
	}

	public String getString(String key, String defValue) {

		return this.prefs.getString(key, defValue);
	}

	public void putLong2(String key, long value) {

		synchronized (this) {

			SharedPreferences.Editor edit = this.prefs.edit();

			edit.putLong(key, value);

			EditorCommitter.commit(edit);
		}
	}

	public void putBoolean2(String key, boolean value) {

		synchronized (this) {

			SharedPreferences.Editor edit = this.prefs.edit();

			edit.putBoolean(key, value);

			EditorCommitter.commit(edit);
		}
	}

	public void putString2(String key, String value) {

		synchronized (this) {

			SharedPreferences.Editor edit = this.prefs.edit();

			edit.putString(key, value);

			EditorCommitter.commit(edit);
		}
	}
}
