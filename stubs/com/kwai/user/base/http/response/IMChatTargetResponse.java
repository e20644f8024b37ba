// Stands in for the Kwai user library's answer of the chat target info batch request.
package com.kwai.user.base.http.response;

public class IMChatTargetResponse {
}
