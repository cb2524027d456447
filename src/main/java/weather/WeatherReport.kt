/* The forecast the screensaver shows under its clock: the reading for the chosen place. */
package weather

import app.weather.Weather

class WeatherReport(@JvmField val weather: Weather)
