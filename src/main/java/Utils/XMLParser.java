/*
 * The two steps are meant to be chained, with the string from getXmlFromUrl passed to
 * getDomElement. A null download makes the parse fail inside its try, so it answers null too.
 */
package Utils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Downloads the feed and parses it. Both steps answer null on failure.
 */
public class XMLParser
{
	/**
	 * Returns the body of the url, or null when the request fails or answers an error.
	 */
	public String getXmlFromUrl(String url)
	{
		try
		{
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			try
			{
				// Only 200 counts as success. Any other status, including other 2xx codes, answers
				// null without reading the body.
				if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
					return null;
				InputStream in = conn.getInputStream();
				// The body is decoded as UTF-8 whatever charset the server declares. The finally
				// block still disconnects after this return.
				return new String(in.readAllBytes(), "UTF-8");
			} finally
			{
				conn.disconnect();
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns the parsed document, or null when the xml is not well-formed.
	 */
	public Document getDomElement(String xml)
	{
		try
		{
			return DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
		} catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
}
