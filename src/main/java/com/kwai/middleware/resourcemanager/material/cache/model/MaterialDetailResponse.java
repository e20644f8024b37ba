/*
 * Gson-mapped response holding a nullable list of MaterialDetailInfo read from the JSON key
 * "materialList". getDetailList exposes this field through the DetailListResponse interface, and
 * the typed getter and setter use the same field. Generic callers and typed callers therefore read
 * and write one shared reference, which nothing here copies or checks.
 */
package com.kwai.middleware.resourcemanager.material.cache.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import response.DetailListResponse;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MaterialDetailResponse implements DetailListResponse<MaterialDetailInfo> {

    public static final long serialVersionUID = 5022747587454354950L;

    @Nullable
    @SerializedName("materialList")
    public List<MaterialDetailInfo> materialDetailInfoList;

    @Override
    @Nullable
    public List<MaterialDetailInfo> getDetailList() {
        return materialDetailInfoList;
    }

    @Nullable
    public final List<MaterialDetailInfo> getMaterialDetailInfoList() {
        return materialDetailInfoList;
    }

    public final void setMaterialDetailInfoList(@Nullable List<MaterialDetailInfo> list) {
        this.materialDetailInfoList = list;
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Takes a marker argument that it ignores; the static Companion field below is built
         * through this constructor with null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final Companion Companion = new Companion(null);
}
