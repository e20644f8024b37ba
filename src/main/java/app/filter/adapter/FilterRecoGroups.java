/*
 * Serializable holder for the list Gson reads under "recoFilter"; the fixed serialVersionUID keeps
 * saved instances compatible while it stays unchanged.
 */
package app.filter.adapter;

import com.kwai.feature.post.api.componet.prettify.filter.model.RecoFilterGroup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FilterRecoGroups implements Serializable {
    public static final long serialVersionUID = 2724170789355409206L;
    @SerializedName("recoFilter")
    public List<RecoFilterGroup> mRecoGroupFilters;
}
