package com.bratedex.app.de.degrammar.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.bratedex.app.de.degrammar.Activity.MainActivity;
import com.bratedex.app.de.degrammar.util.PrefsHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 *
 * A asynchronus task to extract the db withen the bg threat
 *
 */

public class UnzipTask extends AsyncTask<Void, Long, Boolean> {

    InputStream input;
    String targetPath;
    UnzipTask self;
    Context context;
    ProgressDialog progressDialog;
    /**
     * Starts at 1 so the percentage division cannot hit zero before the first entry is read.
     */
    long totalBytes = 1;

    public UnzipTask(InputStream input, String targetPath, Context context) {
        this.input = input;
        this.targetPath = targetPath;
        this.self = this;
        this.context = context;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(context, "", "Extracting...", true);
        progressDialog.setCancelable(false);
        // Cleared first, so an extraction cut short leaves the flag false and it can be run again.
        PrefsHelper.saveBoolean(context, "PREF_EXTRACT_DB_FINISH_CYPHER", false);

    }


    /**
     * Extracts the zip stream into outputDir.
     * Returns false if any entry fails to extract.
     */
    private boolean extractZip(InputStream input, String outputDir, UnzipTask self) {
        boolean success = false;
        // Used for the read buffer and both stream buffers; progress fires every 1000 reads, about
        // 1 MB.
        final int BUFFER_SIZE = 1024;
        try {
            File dirs = new File(outputDir);
            if (!dirs.isDirectory()) {
                dirs.mkdirs();
            }
            // The canonical base is taken after mkdirs so it resolves to the real directory used
            // in isInsideDir.
            String basePath = dirs.getCanonicalPath();

            byte buffer[] = new byte[BUFFER_SIZE];
            ZipInputStream zis = new ZipInputStream(new BufferedInputStream(
                    input, BUFFER_SIZE));
            try {
                ZipEntry ze = null;
                while ((ze = zis.getNextEntry()) != null) {
                    String path = outputDir + "/" + ze.getName();
                    // Entries whose names resolve outside the target, such as through "../", are
                    // skipped instead of written.
                    if (!isInsideDir(basePath, new File(path))) {
                        Log.e("Exception", "Unzip skipped entry outside target: " + ze.getName());
                        zis.closeEntry();
                        continue;
                    }
                    //prepare publish progress;
                    totalBytes = ze.getSize();
                    if (ze.isDirectory()) {
                        File unzipFile = new File(path);
                        if (!unzipFile.isDirectory()) {
                            unzipFile.mkdirs();
                        }
                    } else {
                        // An entry may sit in a folder that has no entry of its own.
                        new File(path).getParentFile().mkdirs();
                        // false truncates any existing file, so reruns overwrite earlier output.
                        FileOutputStream fout = new FileOutputStream(path, false);
                        BufferedOutputStream bufferOut = new BufferedOutputStream(
                                fout, BUFFER_SIZE);
                        try {
                            int c = 0;
                            long totalReadByte = 0;
                            long readEntryCount = 0;
                            while ((c = zis.read(buffer, 0, BUFFER_SIZE)) != -1) {
                                bufferOut.write(buffer, 0, c);
                                totalReadByte += c;
                                readEntryCount++;

                                //publish after every 1000 buffer reads;
                                if (readEntryCount % 1000 == 0) {
                                    self.reportProgress(totalReadByte);
                                }
                            }
                            zis.closeEntry();
                        } catch (Exception ex) {

                            // A failed entry is logged and ends the extraction as failed.
                            Log.e("Exception", "Unzip exception 1:" + ex.toString());
                            throw ex;
                        } finally {
                            try {
                                bufferOut.flush();
                            } finally {
                                bufferOut.close();
                            }
                        }
                    }
                }
                success = true;
            } catch (Exception ex) {

                Log.e("Exception", "Unzip exception2 :" + ex.toString());
            } finally {
                zis.close();
            }
        } catch (Exception ex) {
            Log.e("Exception", "Unzip exception :" + ex.toString());
        }
        return success;
    }


    private static boolean isInsideDir(String basePath, File file) throws java.io.IOException {
        String filePath = file.getCanonicalPath();
        // The separator check stops a sibling like "data2" from matching base "data".
        return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
    }


    @Override
    protected Boolean doInBackground(Void... voids) {
        // onPostExecute marks the extraction finished only if it succeeded.
        return extractZip(input, targetPath, self);
    }

    /**
     * getting calld from bg thread
     *
     * @param progress bytes written so far for the current entry
     */
    public void reportProgress(long progress) {
        publishProgress(progress);
    }


    @Override
    protected void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        //update the progress dialog; an entry of unknown size (-1) shows no percentage
        if (totalBytes > 0) {
            progressDialog.setMessage("Extracting..." + ((values[0] * 100) / totalBytes) + "%");
        }
    }


    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        progressDialog.dismiss();
        //finish setup; a failed extraction leaves the flag false so the next start runs it again
        PrefsHelper.saveBoolean(context, "PREF_EXTRACT_DB_FINISH_CYPHER", success);
        //continue app flow;
        ((MainActivity) context).onDatabaseExtracted();
    }
}
