/*
 * Fetches a URL over HttpURLConnection, either as text read line by line or into a file written by
 * FileUtils, which the media scanner is then asked to index. Both paths open the stream with
 * getInputStreamFromUrl. The text path reuses the instance fields line, strBuffer and
 * bufferReader, so calls on one instance share that state.
 */
package com.obridor.baselib.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloader
{
    String line = null;
    //一个StringBuffer对象，每次调用前会先清空
    StringBuffer strBuffer = new StringBuffer();
    //用于包装InputStreamReader,提高处理性能。因为BufferedReader有缓冲的，而InputStreamReader没有。
    BufferedReader bufferReader = null;

    public String downloadFiles(String urlStr)
    {
        try
        {
            // Clears text left from an earlier call on this instance.
            strBuffer.setLength(0);
            InputStream inputStream = getInputStreamFromUrl(urlStr);
            //将inputStream转化为BufferedReader
            bufferReader = new BufferedReader(new InputStreamReader(inputStream));
            while((line=bufferReader.readLine()) != null)
            {
            	
                // readLine strips each line ending, so every line is rejoined with "\n"; for
                // example, "a\r\nb" becomes "a\nb\n".
                strBuffer.append(line + "\n");
                
            }
            
            
        }
        catch(Exception e)
        {
            System.out.println("读取数据异常:" + e);
            // null tells the caller that nothing was read.
            return null;
        }
        finally
        {
            try
            {
                bufferReader.close();
            }
            catch(Exception e)
            {
            	// If closing fails, this marker text ends up in the returned string.
            	strBuffer.append("something is wrong!!");
                e.printStackTrace();
            }
        }
        return strBuffer.toString();
    }

    /**
     * 用于下载文件
     * @param urlStr            url地址
     * @param path              文件保存的路径
     * @param fileName          文件保存时的名称
     * @return                  -1表示文件下载出错
     * 				0表示文件下载成功
     * 				1表示文件已经存在
     */
    public int downloadFiles(Context context,String urlStr,String path,String fileName)
    {
    	File file = null;
    	
        InputStream inputStream = null;
        try
        {
            FileUtils fileUtils = new FileUtils();
            // If the file already exists, it returns 1 without any network access.
            if(fileUtils.isFileExist(fileName,path))
            {
                return 1;
            }
            else
            {
                inputStream = getInputStreamFromUrl(urlStr);
                file = fileUtils.write2SDFromInput(fileName, path, inputStream);
                Uri  uri  =  Uri.fromFile(file);
                // Asks the media scanner to index the new file so it appears in media libraries.
                context.sendBroadcast( new  Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
            
        }
        catch(Exception e)
        {
            System.out.println("读写数据异常:" + e);
            return -1;
        }
        // If the writer returned no file, the download counts as failed.
        if(file == null)
        {
            return -1;
        }
        else
        {
            return 0;
        }
    }

    /**
     * 根据URL得到输入流
     * @param urlStr
     * @return
     * @throws IOException
     */
    public InputStream getInputStreamFromUrl(String urlStr) throws IOException
    {
    	URL url = new URL(urlStr);
    	HttpURLConnection urlConn =
    	(HttpURLConnection)url.openConnection();
    	InputStream inputStream = null;
    	// getInputStream performs the request, and an error status surfaces as an IOException; the
    	// caller owns the returned stream.
    	inputStream = urlConn.getInputStream();
    	return inputStream;
    }
   

	
}
