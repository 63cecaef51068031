/*
 * Holds one int constant per data-binding variable name, so binding code can refer to a variable
 * by number instead of by string. The numbers run from 0 to 40 with no gaps, and renaming, adding
 * or renumbering one breaks the match with the lookup table these constants mirror.
 */
package io.imfile.download;

/**
 * Data-binding ids, as the Android build would generate them: the names and numbers of
 * DataBinderMapperImpl's InnerBrLookup ({@code _all} = 0, then the variables in alphabetical order).
 */
public class BR {
  /**
   * _all is not a variable of its own: in data binding, id 0 stands for every property at once, as
   * in notifyPropertyChanged(BR._all).
   */
  public static final int _all = 0;
  public static final int advancedInfo = 1;
  public static final int autoDownload = 2;
  public static final int color = 3;
  public static final int comments = 4;
  public static final int detailError = 5;
  public static final int dirName = 6;
  public static final int dirPath = 7;
  public static final int existsTagId = 8;
  public static final int filter = 9;
  public static final int ignoreFreeSpace = 10;
  public static final int item = 11;
  public static final int logDhtFilter = 12;
  public static final int logPeerFilter = 13;
  public static final int logPortmapFilter = 14;
  public static final int logSessionFilter = 15;
  public static final int logTorrentFilter = 16;
  public static final int logging = 17;
  public static final int metaInfo = 18;
  public static final int model = 19;
  public static final int name = 20;
  public static final int notDownloadImmediately = 21;
  public static final int pieceSizeIndex = 22;
  public static final int prioritiesChanged = 23;
  public static final int privateTorrent = 24;
  public static final int regexFilter = 25;
  public static final int savePath = 26;
  public static final int seedPathName = 27;
  public static final int sequentialDownload = 28;
  public static final int skipFiles = 29;
  public static final int startAfterAdd = 30;
  public static final int startSeeding = 31;
  public static final int storageFreeSpace = 32;
  public static final int torrent = 33;
  public static final int torrentInfo = 34;
  public static final int trackerUrls = 35;
  public static final int transfer = 36;
  public static final int url = 37;
  /**
   * viewModel and vm are separate ids, so a layout that binds one does not receive a value set
   * under the other.
   */
  public static final int viewModel = 38;
  public static final int vm = 39;
  public static final int webSeedUrls = 40;
}
