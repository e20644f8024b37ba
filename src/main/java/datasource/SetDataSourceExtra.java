/*
 * Immutable value holding one isPreCreate flag, false by default, with equals, hashCode and
 * toString based on that flag alone.
 */
package datasource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetDataSourceExtra {
	public final boolean isPreCreate;

	public final boolean isPreCreate() {
		return this.isPreCreate;
	}

	@Override
	@NotNull
	public String toString() {
		return "SetDataSourceExtra(isPreCreate=" + this.isPreCreate + ")";
	}

	@Override
	public int hashCode() {
		// The code is 1 when the flag is set and 0 otherwise, so equal objects always share a
		// code.
		int result = this.isPreCreate ? 1 : 0;
		if (result != 0) {
			result = 1;
		}
		return result;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		// Identity short-circuits to true; otherwise only another SetDataSourceExtra with the same
		// flag is equal, and null gives false.
		if (this != other) {
			if (other instanceof SetDataSourceExtra) {
				SetDataSourceExtra setDataSourceExtra = (SetDataSourceExtra)other;
				if (this.isPreCreate == setDataSourceExtra.isPreCreate) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public SetDataSourceExtra(boolean isPreCreate) {
		this.isPreCreate = isPreCreate;
	}

	public SetDataSourceExtra() {
		this(false);
	}
}
