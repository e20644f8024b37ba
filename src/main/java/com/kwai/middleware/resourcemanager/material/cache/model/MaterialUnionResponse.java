/*
 * Gson-mapped response holding a nullable list of MaterialGroupInfo read from the JSON key
 * "groupMaterials", plus an int result. getGroupList satisfies GroupListResponse by returning the
 * same field as getMaterialGroupList, so both views share one reference. The setters replace that
 * reference directly.
 */
package com.kwai.middleware.resourcemanager.material.cache.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import response.GroupListResponse;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MaterialUnionResponse implements GroupListResponse<MaterialGroupInfo> {

    public static final long serialVersionUID = -4534994184051108904L;
    @SerializedName("groupMaterials")
    @Nullable
    public List<MaterialGroupInfo> materialGroupList;
    /**
     * Mapped by its field name; when the key is absent from the JSON it stays 0, because the
     * no-arg constructor assigns nothing.
     */
    public int result;

    public MaterialUnionResponse() {
    }

    @Override
    @Nullable
    public List<MaterialGroupInfo> getGroupList() {
        return materialGroupList;
    }

    @Nullable
    public final List<MaterialGroupInfo> getMaterialGroupList() {
        return materialGroupList;
    }

    public final int getResult() {
        return result;
    }

    public final void setMaterialGroupList(@Nullable List<MaterialGroupInfo> list) {
        this.materialGroupList = list;
    }

    public final void setResult(int result) {
        this.result = result;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final Companion Companion = new Companion(null);
}
