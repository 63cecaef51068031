/*
 * Measures total and available device storage and returns both as raw byte counts and as
 * 1000-based unit strings in a StorageSizeBean. Before Android M it reflectively lists the storage
 * volumes and sums the filesystem total and usable space of each one. From M on it reflectively
 * walks volume info objects, takes the declared capacity of the built-in volume from
 * StorageStatsManager or StorageManager when available, and adds mounted external volumes. getUnit
 * turns byte counts into scaled strings for both logging and the bean. When a failure occurs it is
 * logged and the bean is returned without the later setters having been called; on the newer path,
 * a failure other than a missing permission also logs StatFs figures.
 */
package io.imfile.download.merge.utils;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;

import io.imfile.download.merge.bean.StorageSizeBean;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class StorageQueryUtil {

    private static final String TAG = "StorageQueryUtil";

    /**
     * Unit labels indexed by the number of divisions getUnit performed; the last index is 4, which
     * is why getUnit stops there.
     */
    private static String[] units = {"B", "KB", "MB", "GB", "TB"};

    /**
     * 通过 StorageManager 统计存储的总大小和可用大小
     *
     * @param context
     */
    public static StorageSizeBean queryWithStorageManager(Context context) {
        StorageSizeBean bean = new StorageSizeBean();
        // 获取StorageManager的引用
        final StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                // getVolumeList is a hidden method, so it is looked up by reflection. If it is
                // missing, the NoSuchMethodException handler runs and the bean's setters are never
                // called.
                Method getVolumeList = StorageManager.class.getDeclaredMethod("getVolumeList");
                StorageVolume[] storageVolumes = (StorageVolume[]) getVolumeList.invoke(sm);
                long total = 0;
                long usableSpace = 0;
                if (storageVolumes != null) {
                    //获取每个StorageVolume的目录
                    Method getPathFile = null;
                    File file;
                    for (StorageVolume storageVolume : storageVolumes) {
                        // The getPathFile method is looked up once, on the first volume's class,
                        // and reused for the remaining volumes.
                        if (getPathFile == null) {
                            getPathFile = storageVolume.getClass().getDeclaredMethod("getPathFile");
                        }
                        file = (File) getPathFile.invoke(storageVolume);
                        total += file.getTotalSpace();
                        usableSpace += file.getUsableSpace();
                    }
                }
                Log.d(TAG, "totalSize = " + getUnit(total, 1024f) + " ,availableSize = " + getUnit(usableSpace, 1024f));
                bean.setTotalSize(total);
                bean.setAvailable(usableSpace);
                // The logged values use 1024 steps, while the strings stored in the bean use 1000
                // steps.
                bean.setAvailableUnit(getUnit(usableSpace, 1000));
                bean.setTotalSizeUnit(getUnit(total, 1000));
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            // Capacity of the built-in volume; it is declared outside the loop, so its value
            // carries over between iterations.
            long size = 0;
            try {
                Method getVolumes = StorageManager.class.getDeclaredMethod("getVolumes");
                List<Object> volumeInfos = (List<Object>) getVolumes.invoke(sm);
                long sTotal = 0;
                long sUsed = 0;
                long sSystem = 0;

                for (Object volumeInfo : volumeInfos) {
                    //volume可用状态时才进行统计
                    Field fieldType = volumeInfo.getClass().getField("type");
                    int fsType = fieldType.getInt(volumeInfo);

                    Log.d(TAG, "type: " + fsType);
                    //内置sd卡
                    if (fsType == 1) {
                        String uuidStr;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            //Android 8.0系统获取内置储存大小的方式:先通过StorageManager获得uuid,再通过StorageStatsManager获得uuid对应的存储容量，
                            Method getFsUuidMethod = volumeInfo.getClass().getDeclaredMethod("getFsUuid");
                            uuidStr = (String) getFsUuidMethod.invoke(volumeInfo);
                            //需要添加权限<uses-permission android:name="android.permission.PACKAGE_USAGE_STATS"
                            // tools:ignore="ProtectedPermissions" />
                            long total = getTotalSize(context, uuidStr);
                            // getTotalSize returns -1 on failure; that is clamped to 0 so the
                            // filesystem total is used below.
                            size = total > 0 ? total : 0;
                        } else if (Build.VERSION.SDK_INT >= 25) {
                            //直接方式获取内置容量
                            Method getPrimaryStorageSize = StorageManager.class.getMethod("getPrimaryStorageSize");
                            Long l = (Long) getPrimaryStorageSize.invoke(sm);
                            // Between API 25 and O the capacity comes from the hidden
                            // getPrimaryStorageSize. On API 23 and 24 neither branch runs, so size
                            // keeps whatever value it already had.
                            size = l;
                        }

                        Method isMountedReadMethod = volumeInfo.getClass().getDeclaredMethod("isMountedReadable");
                        // Only volumes that are mounted and readable contribute to the totals.
                        boolean mounted = (boolean) isMountedReadMethod.invoke(volumeInfo);
                        //isMountedReadable:挂载并且在Filesystem上可以进行读取的
                        if (mounted) {
                            Method getPathMethod = volumeInfo.getClass().getDeclaredMethod("getPath");
                            File systemFile = (File) getPathMethod.invoke(volumeInfo);
                            //未取到容量时使用文件系统的总容量
                            if (size == 0) {
                                size = systemFile.getTotalSpace();
                            }
                            // The gap between the declared capacity and the filesystem size is
                            // counted as system space and as used. For example, a 128 GB capacity
                            // with a 110 GB filesystem and 50 GB free gives 18 GB system, 78 GB
                            // used and 50 GB available.
                            sSystem = size - systemFile.getTotalSpace();
                            sUsed += size - systemFile.getFreeSpace();
                            sTotal += size;
                        }
                    } else if (fsType == 0) {
                        Method isMountedReadMethod = volumeInfo.getClass().getDeclaredMethod("isMountedReadable");
                        boolean mounted = (boolean) isMountedReadMethod.invoke(volumeInfo);
                        if (mounted) {
                            //获得外置存储信息
                            Method getPathMethod = volumeInfo.getClass().getDeclaredMethod("getPath");
                            File storageFile = (File) getPathMethod.invoke(volumeInfo);
                            // External volumes add their filesystem total and used space, with no
                            // system share.
                            sUsed += storageFile.getTotalSpace() - storageFile.getFreeSpace();
                            sTotal += storageFile.getTotalSpace();
                        }
                    }
                }

                //总内存
                String total = StorageQueryUtil.getUnit(sTotal, 1024);
                //已用
                String used = StorageQueryUtil.getUnit(sUsed, 1024);
                //可用
                String available = StorageQueryUtil.getUnit(sTotal - sUsed, 1024);
                //系统大小
                String allSystem = StorageQueryUtil.getUnit(sSystem, 1024);

                Log.d(TAG, "总内存 total = " + total + "\n" +
                        "已用 used(with system) = " + used + "" +
                        "可用 available = " + available + "" +
                        "系统大小：" + allSystem
                );

                // The same figures are recomputed in 1000-based units to match what goes into the
                // bean.
                total = StorageQueryUtil.getUnit(sTotal, 1000);
                used = StorageQueryUtil.getUnit(sUsed, 1000);
                available = StorageQueryUtil.getUnit(sTotal - sUsed, 1000);
                allSystem = StorageQueryUtil.getUnit(sSystem, 1000);

                Log.d(TAG, "总内存 total = " + total + "\n" +
                        "已用 used(with system) = " + used + "" +
                        "可用 available = " + available + "" +
                        "系统大小：" + allSystem);

                bean.setTotalSize(sTotal);
                // Available is derived as total minus used, which works out to the free space
                // summed over the counted volumes.
                bean.setAvailable(sTotal - sUsed);
                bean.setAvailableUnit(getUnit((sTotal - sUsed), 1000));
                bean.setTotalSizeUnit(getUnit(sTotal, 1000));
            } catch (SecurityException e) {
                // A SecurityException is only logged as a missing PACKAGE_USAGE_STATS permission,
                // and the bean is returned without its setters called.
                Log.e(TAG, "缺少权限：permission.PACKAGE_USAGE_STATS");
            } catch (Exception e) {
                e.printStackTrace();
                // Other failures fall back to StatFs, which only logs and does not fill the bean.
                queryWithStatFs();
            }
        }

        return bean;
    }

    /**
     * 通过 StatFs 获取指定目录的磁盘信息
     */
    public static void queryWithStatFs() {
        // Logs the total, available and free space of the primary external storage directory, each
        // computed as a block count times the block size. Available blocks are those that ordinary
        // apps can use, while free blocks also include reserved ones.
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        long availableBlocks = stat.getAvailableBlocks();
        long freeBlocks = stat.getFreeBlocks();
        // SIZE
        Log.d(TAG, "=========");
        Log.d(TAG, "total = " + getUnit(totalBlocks * blockSize, 1024f));
        Log.d(TAG, "available = " + getUnit(availableBlocks * blockSize, 1024f));
        Log.d(TAG, "free = " + getUnit(freeBlocks * blockSize, 1024f));
    }

    /**
     * 计算存储大小
     *
     * @param size    byte
     * @param divider 进制 1000 or 1024
     * @return B KB MB GB TB
     */
    public static String getUnit(float size, float divider) {
        // Divides while the value exceeds the divider, stopping at TB: 1,500,000 with a divider of
        // 1000 becomes 1500, then 1.5, and is formatted as " 1.50 MB ". Because the comparison is
        // strict, exactly 1024 with a divider of 1024 stays in bytes. The result has a leading and
        // a trailing space.
        int index = 0;
        while (size > divider && index < 4) {
            size = size / divider;
            index++;
        }

        return String.format(Locale.getDefault(), " %.2f %s ", size, units[index]);
    }


    /**
     * 只能用在android 8.0之后，因为这个API在其之前是不支持的
     *
     * @param context
     * @param fsUuid
     * @return
     */
    public static long getTotalSize(Context context, String fsUuid) {
        StorageStatsManager storageStatsManager = null;
        UUID id = null;
        try {
            // A null UUID selects the default primary storage volume.
            if (fsUuid == null) {
                id = StorageManager.UUID_DEFAULT;
            } else {
                id = UUID.fromString(fsUuid);
            }
            // StorageStatsManager exists only from API O onward, so this is called only after the
            // version check in queryWithStorageManager.
            storageStatsManager = context.getSystemService(StorageStatsManager.class);
            //直接获得内置磁盘的总容量
            long totalBytes = storageStatsManager.getTotalBytes(id);
            return totalBytes;
        } catch (NoSuchFieldError | NoClassDefFoundError | NullPointerException | IOException e) {
            // These failures return -1. An IllegalArgumentException from a malformed UUID string
            // is not caught here and reaches the caller's handler.
            e.printStackTrace();
        }
        return -1;
    }
}
