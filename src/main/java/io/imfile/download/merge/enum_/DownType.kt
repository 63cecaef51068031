/*
 * Lists download source kinds, with UNKNOWN as the first constant.
 */
package io.imfile.download.merge.enum_

enum class DownType {
    UNKNOWN,MAGNET,HASH,EMULE,HTTP,FTP,SFTP,IMFILE
}
