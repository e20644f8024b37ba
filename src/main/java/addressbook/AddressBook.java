package addressbook;

public class AddressBook {
}
