/*
 * Downloads one URL on an AsyncTask background thread into the app's private files directory and
 * reports the outcome on the main thread through DownloadListener. doInBackground builds the file
 * name from the URL, skips the network if that file already exists, and otherwise streams the
 * response into it. Any IOException makes it return null, which onPostExecute turns into
 * onDownloadFailed.
 */
package com.galdaza.common.server.filedownload;

import android.content.Context;
import android.os.AsyncTask;

import com.galdaza.common.utils.MD5Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader extends AsyncTask<String, Void, File> {

    private Context context;
    private DownloadListener downloadListener;

    public interface DownloadListener {
        void onDownloadComplete(File file);
        void onDownloadFailed(String errorMessage);
    }

    public FileDownloader(Context context, DownloadListener downloadListener) {
        this.context = context;
        this.downloadListener = downloadListener;
    }

    @Override
    protected File doInBackground(String... params) {
        // Only the first execute argument is read; any further URLs are ignored.
        String fileUrl = params[0];

        try {
            String uniqueFileName = generateUniqueIdentifier(fileUrl);
            File uniqueFile = new File(context.getFilesDir(), uniqueFileName);
            // A file with this name is returned as it is and never downloaded again. The name holds
            // the URL's MD5, so different URLs ending in the same name keep their own files.
            if (!uniqueFile.exists()) {
                downloadFile(fileUrl, uniqueFile);
            }
            return uniqueFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File result) {
        // A null result means the background step failed; with no listener, both outcomes are
        // dropped.
        if (result != null) {
            if (downloadListener != null) {
                downloadListener.onDownloadComplete(result);
            }
        } else {
            if (downloadListener != null) {
                downloadListener.onDownloadFailed("Download failed");
            }
        }
    }

    private void downloadFile(String fileUrl, File outputFile) throws IOException {
        URL url = new URL(fileUrl);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.connect();

        // getInputStream throws for HTTP error responses such as 404, and the catch below treats
        // that like any stream failure.
        try (InputStream inputStream = urlConnection.getInputStream();
             FileOutputStream outputStream = new FileOutputStream(outputFile)) {

            // Copies in 4096-byte chunks; read may return fewer bytes than the buffer holds, so
            // only bytesRead bytes are written, and -1 marks end of stream.
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            // The partial file is deleted before rethrowing, because a leftover file would be
            // returned as complete by the next call for the same URL.
            outputFile.delete();
            throw e;
        } finally {
            // Runs on success and failure alike, so the connection is always released.
            urlConnection.disconnect();
        }
    }

    private File createTempFile(String extension) {
        File tempDir = context.getCacheDir();
        try {
            return File.createTempFile("temp", "_" + extension, tempDir);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String generateUniqueIdentifier(String url) {
        // 假设文件名是URL的最后一部分
        File file = new File(url);
        return MD5Util.getMD5(url) + "_" + file.getName();
    }

    private static boolean fileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }
}
