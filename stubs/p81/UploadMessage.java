// Stands in for the Kwai IM SDK's upload message type (what an uploading chat message hands over); its callers read no member of it.
package p81;

public class UploadMessage {
}
