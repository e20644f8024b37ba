// Stands in for the Kwai user library's answer of the chat friends request (n/message/fols).
package com.kwai.user.base.friend.user.bean;

public class FriendsResponse {
}
