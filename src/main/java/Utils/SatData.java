/*
 * Bundles six public string fields (location, name, frequency, polarity, rate, fec) and an int
 * image, all assigned by the constructor, whose photo argument becomes image.
 */
package Utils;

public class SatData {
	public String location = "";
	public String name = "";
	public String frequency = "";
	public String polarity = "";
	public String rate = "";
	public String fec = "";
	public int image;
	
	

	public SatData(String location, String name, String frequency,
			String polarity, String rate, String fec,int photo) {
		super();
		this.location = location;
		this.name = name;
		this.frequency = frequency;
		this.polarity = polarity;
		this.rate = rate;
		this.fec = fec;
		this.image = photo;
	}

}
