/*
 * Service2 callback that receives an album result's int code, text and MemberPage.
 */
package album.config;

import member.MemberPage;

import plugin3.Service2;

public interface AlbumResultListener extends Service2 {
    void onAlbumResult(int code, String text, MemberPage memberPage);
}
