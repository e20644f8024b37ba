package app.layout.util;

import java.util.List;

import sharemodel.ShareRequest;

public final class ShareListTypeToken extends eg.a_2<List<? extends ShareRequest>> {
}
