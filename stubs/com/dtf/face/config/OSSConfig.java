// Stand-in for the face-verification SDK's OSS upload config: the bucket, endpoints and file name prefixes.
package com.dtf.face.config;

public class OSSConfig {
    public String OssEndPoint;
    public String BucketName;
    public String FileNamePrefix;
    public String chameleonFileNamePrefix;
    public String backupOssEndPoint;
    public String backupBucketName;
}
